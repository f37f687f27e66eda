// Stand-in for Qt Jambi 4, which no registry serves: a text item with its HTML, font and colour; nothing is painted.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QRectF;

public class QGraphicsTextItem extends QGraphicsItem
{
    private String html = "";
    private QFont font;
    private QColor defaultTextColor;

    public void setHtml(String html)
    {
        this.html = html;
    }

    public String toHtml()
    {
        return html;
    }

    public void setFont(QFont font)
    {
        this.font = font;
    }

    public QFont font()
    {
        return font;
    }

    public void setDefaultTextColor(QColor color)
    {
        defaultTextColor = color;
    }

    public QColor defaultTextColor()
    {
        return defaultTextColor;
    }

    public QRectF boundingRect()
    {
        return new QRectF(0, 0, 0, 0);
    }

    public void paint(QPainter painter, QStyleOptionGraphicsItem option, QWidget widget)
    {
    }
}
