// Stand-in for Qt Jambi 4, which no registry serves: a drop with its data and the widget it was dragged from.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QEvent;
import com.trolltech.qt.core.QMimeData;

public class QDropEvent extends QEvent
{
    private final QMimeData mimeData;
    private final QWidget source;

    public QDropEvent(QEvent.Type type, QMimeData mimeData, QWidget source)
    {
        super(type);
        this.mimeData = mimeData;
        this.source = source;
    }

    public QMimeData mimeData()
    {
        return mimeData;
    }

    public QWidget source()
    {
        return source;
    }

    public void acceptProposedAction()
    {
        accept();
    }
}
