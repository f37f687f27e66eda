// Stand-in for Qt Jambi 4, which no registry serves: the base of the spin boxes.
package com.trolltech.qt.gui;

public class QAbstractSpinBox extends QWidget
{
    public Signal0 editingFinished = new Signal0();

    public QAbstractSpinBox(QWidget parent)
    {
        super(parent);
    }
}
