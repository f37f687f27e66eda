// Stand-in for Qt Jambi 4, which no registry serves: the base of scene items, keeping position, z value and opacity.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QObject;

public class QGraphicsItem extends QObject
{
    QGraphicsScene scene;
    private double x, y, zValue, opacity = 1.0;

    public QGraphicsScene scene()
    {
        return scene;
    }

    public void setPos(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    public void setZValue(double z)
    {
        zValue = z;
    }

    public double zValue()
    {
        return zValue;
    }

    public void setOpacity(double opacity)
    {
        this.opacity = opacity;
    }

    public double opacity()
    {
        return opacity;
    }
}
