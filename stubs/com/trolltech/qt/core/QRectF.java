// Stand-in for Qt Jambi 4, which no registry serves: a rectangle.
package com.trolltech.qt.core;

public class QRectF
{
    private double x1, y1, x2, y2;

    public QRectF(double x, double y, double width, double height)
    {
        x1 = x;
        y1 = y;
        x2 = x + width;
        y2 = y + height;
    }

    public double width()
    {
        return x2 - x1;
    }

    public double height()
    {
        return y2 - y1;
    }

    public void adjust(double dx1, double dy1, double dx2, double dy2)
    {
        x1 += dx1;
        y1 += dy1;
        x2 += dx2;
        y2 += dy2;
    }
}
