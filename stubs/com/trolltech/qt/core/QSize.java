// Stand-in for Qt Jambi 4, which no registry serves: a width and a height.
package com.trolltech.qt.core;

public class QSize
{
    private final int width, height;

    public QSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public int width()
    {
        return width;
    }

    public int height()
    {
        return height;
    }

    public QSize expandedTo(QSize other)
    {
        return new QSize(Math.max(width, other.width), Math.max(height, other.height));
    }
}
