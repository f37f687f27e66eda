// Stand-in for Qt Jambi 4, which no registry serves: a drag entering a widget.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QEvent;
import com.trolltech.qt.core.QMimeData;

public class QDragEnterEvent extends QDropEvent
{
    public QDragEnterEvent(QMimeData mimeData, QWidget source)
    {
        super(QEvent.Type.DragEnter, mimeData, source);
    }
}
