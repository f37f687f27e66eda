// Stand-in for Qt Jambi 4, which no registry serves: a brush of a colour or an image.
package com.trolltech.qt.gui;

public class QBrush
{
    private final QColor color;
    private final QImage image;

    public QBrush(QColor color)
    {
        this.color = color;
        image = null;
    }

    public QBrush(QImage image)
    {
        color = null;
        this.image = image;
    }

    public QColor color()
    {
        return color;
    }

    public QImage textureImage()
    {
        return image;
    }
}
