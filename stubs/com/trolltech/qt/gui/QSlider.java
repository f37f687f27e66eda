// Stand-in for Qt Jambi 4, which no registry serves: a slider whose value stays in its range; a change emits
// valueChanged.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.Qt;

public class QSlider extends QWidget
{
    public Signal1<Integer> valueChanged = new Signal1<Integer>();
    public Signal0 sliderReleased = new Signal0();
    private int minimum = 0, maximum = 99, value;
    private Qt.Orientation orientation = Qt.Orientation.Vertical;

    public QSlider(QWidget parent)
    {
        super(parent);
    }

    public void setOrientation(Qt.Orientation orientation)
    {
        this.orientation = orientation;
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
