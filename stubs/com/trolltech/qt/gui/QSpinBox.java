// Stand-in for Qt Jambi 4, which no registry serves: a whole-number spin box; see QAbstractSlider.
package com.trolltech.qt.gui;

public class QSpinBox extends QAbstractSlider
{
    public Signal0 editingFinished = new Signal0();

    public QSpinBox(QWidget parent)
    {
        super(parent);
    }
}
