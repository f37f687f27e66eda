// Stand-in for Qt Jambi 4, which no registry serves: a point.
package com.trolltech.qt.core;

public class QPoint
{
    private final int x, y;

    public QPoint(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    public int x()
    {
        return x;
    }

    public int y()
    {
        return y;
    }

    public QPoint subtract(QPoint other)
    {
        return new QPoint(x - other.x, y - other.y);
    }

    public int manhattanLength()
    {
        return Math.abs(x) + Math.abs(y);
    }
}
