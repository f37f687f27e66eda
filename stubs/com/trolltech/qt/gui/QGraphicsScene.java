// Stand-in for Qt Jambi 4, which no registry serves: a scene that keeps its rectangle and items.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QObject;
import com.trolltech.qt.core.QRectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the rectangle and the items; update() here does nothing, whereas Qt's schedules a
 * repaint of the scene.
 */
public class QGraphicsScene extends QObject
{
    private final double x, y, width, height;
    private final List<QGraphicsItem> items = new ArrayList<QGraphicsItem>();

    public QGraphicsScene(double x, double y, double width, double height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public QRectF sceneRect()
    {
        return new QRectF(x, y, width, height);
    }

    public double width()
    {
        return width;
    }

    public double height()
    {
        return height;
    }

    public void addItem(QGraphicsItem item)
    {
        if (item.scene != null)
            item.scene.removeItem(item);
        item.scene = this;
        items.add(item);
    }

    public void removeItem(QGraphicsItem item)
    {
        if (items.remove(item))
            item.scene = null;
    }

    public List<QGraphicsItem> items()
    {
        return new ArrayList<QGraphicsItem>(items);
    }

    public void update()
    {
    }
}
