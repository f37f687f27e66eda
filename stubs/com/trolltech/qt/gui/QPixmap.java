// Stand-in for Qt Jambi 4, which no registry serves: a pixmap that keeps its file name and draws nothing.
package com.trolltech.qt.gui;

public class QPixmap
{
    private final String fileName;

    public QPixmap(String fileName)
    {
        this.fileName = fileName;
    }
}
