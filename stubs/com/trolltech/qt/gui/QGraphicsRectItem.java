// Stand-in for Qt Jambi 4, which no registry serves: a rectangle item with its brush.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QRectF;

public class QGraphicsRectItem extends QGraphicsItem
{
    private final QRectF rect;
    private QBrush brush;

    public QGraphicsRectItem(QRectF rect)
    {
        this.rect = rect;
    }

    public void setBrush(QBrush brush)
    {
        this.brush = brush;
    }

    public QBrush brush()
    {
        return brush;
    }
}
