// Stand-in for Qt Jambi 4, which no registry serves: a scaling transform.
package com.trolltech.qt.gui;

public class QTransform
{
    private double scaleX = 1.0, scaleY = 1.0;

    public void scale(double sx, double sy)
    {
        scaleX *= sx;
        scaleY *= sy;
    }
}
