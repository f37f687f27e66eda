// Stand-in for Qt Jambi 4, which no registry serves: a spin box of decimals, rounded to two places and kept in its
// range; a change emits valueChanged.
package com.trolltech.qt.gui;

public class QDoubleSpinBox extends QWidget
{
    public Signal1<Double> valueChanged = new Signal1<Double>();
    public Signal0 editingFinished = new Signal0();
    private double minimum = 0.0, maximum = 99.99, value;

    public QDoubleSpinBox(QWidget parent)
    {
        super(parent);
    }

    public void setRange(double minimum, double maximum)
    {
        this.minimum = minimum;
        this.maximum = maximum;
        setValue(value);
    }

    public double value()
    {
        return value;
    }

    public void setValue(double value)
    {
        double bounded = Math.round(Math.max(minimum, Math.min(maximum, value)) * 100) / 100.0;
        if (bounded != this.value) {
            this.value = bounded;
            valueChanged.emit(bounded);
        }
    }
}
