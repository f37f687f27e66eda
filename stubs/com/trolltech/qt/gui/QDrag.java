// Stand-in for Qt Jambi 4, which no registry serves: a drag that keeps its data and pixmap; with no window system
// nothing moves, so exec() returns at once.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QMimeData;
import com.trolltech.qt.core.QObject;

public class QDrag extends QObject
{
    private QMimeData mimeData;
    private QPixmap pixmap;

    public QDrag(QWidget source)
    {
        super(source);
    }

    public void setMimeData(QMimeData mimeData)
    {
        this.mimeData = mimeData;
    }

    public void setPixmap(QPixmap pixmap)
    {
        this.pixmap = pixmap;
    }

    public void exec()
    {
    }
}
