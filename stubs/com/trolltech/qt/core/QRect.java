// Stand-in for Qt Jambi 4, which no registry serves: an integer rectangle.
package com.trolltech.qt.core;

public class QRect
{
    private final int x, y;

    public QRect(int x, int y, int width, int height)
    {
        this.x = x;
        this.y = y;
    }

    public QPoint topLeft()
    {
        return new QPoint(x, y);
    }
}
