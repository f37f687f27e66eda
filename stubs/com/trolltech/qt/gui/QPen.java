// Stand-in for Qt Jambi 4, which no registry serves: a pen of a colour.
package com.trolltech.qt.gui;

public class QPen
{
    private final QColor color;

    public QPen(QColor color)
    {
        this.color = color;
    }
}
