// Stand-in for Qt Jambi 4, which no registry serves: an image that keeps its file name and size; nothing is loaded or drawn.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.Qt;

public class QImage
{
    private final String fileName;
    private final int width, height;

    public QImage(String fileName)
    {
        this(fileName, 0, 0);
    }

    private QImage(String fileName, int width, int height)
    {
        this.fileName = fileName;
        this.width = width;
        this.height = height;
    }

    public QImage scaled(int width, int height, Qt.AspectRatioMode aspect, Qt.TransformationMode mode)
    {
        return new QImage(fileName, width, height);
    }

    public int width()
    {
        return width;
    }

    public int height()
    {
        return height;
    }

    public String fileName()
    {
        return fileName;
    }
}
