// Stand-in for Qt Jambi 4, which no registry serves: a cursor shape.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.Qt;

public class QCursor
{
    private final Qt.CursorShape shape;

    public QCursor(Qt.CursorShape shape)
    {
        this.shape = shape;
    }

    public Qt.CursorShape shape()
    {
        return shape;
    }
}
