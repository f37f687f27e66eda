// Stand-in for Qt Jambi 4, which no registry serves: a whole-number value kept in its range, for the slider and the
// spin box; a change emits valueChanged.
package com.trolltech.qt.gui;

public class QAbstractSlider extends QWidget
{
    public Signal1<Integer> valueChanged = new Signal1<Integer>();
    private int minimum = 0, maximum = 99, value;

    public QAbstractSlider(QWidget parent)
    {
        super(parent);
    }

    public void setRange(int minimum, int maximum)
    {
        this.minimum = minimum;
        this.maximum = maximum;
        setValue(value);
    }

    public int value()
    {
        return value;
    }

    public void setValue(int value)
    {
        int bounded = Math.max(minimum, Math.min(maximum, value));
        if (bounded != this.value) {
            this.value = bounded;
            valueChanged.emit(bounded);
        }
    }
}
