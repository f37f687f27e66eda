// Stand-in for Qt Jambi 4, which no registry serves: a frame with its shape.
package com.trolltech.qt.gui;

public class QFrame extends QWidget
{
    public enum Shape { HLine }

    private Shape shape;

    public QFrame(QWidget parent)
    {
        super(parent);
    }

    public void setFrameShape(Shape shape)
    {
        this.shape = shape;
    }
}
