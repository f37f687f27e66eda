// Stand-in for Qt Jambi 4, which no registry serves: an icon that keeps its source and draws nothing.
package com.trolltech.qt.gui;

public class QIcon
{
    private final Object source;

    public QIcon(String fileName)
    {
        source = fileName;
    }

    public QIcon(QPixmap pixmap)
    {
        source = pixmap;
    }
}
