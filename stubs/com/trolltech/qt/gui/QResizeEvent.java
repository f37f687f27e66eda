// Stand-in for Qt Jambi 4, which no registry serves: a widget's new size.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QEvent;
import com.trolltech.qt.core.QSize;

public class QResizeEvent extends QEvent
{
    private final QSize size;

    public QResizeEvent(QSize size)
    {
        super(QEvent.Type.Resize);
        this.size = size;
    }

    public QSize size()
    {
        return size;
    }
}
