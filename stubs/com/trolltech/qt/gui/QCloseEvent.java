// Stand-in for Qt Jambi 4, which no registry serves: a request to close a window.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QEvent;

public class QCloseEvent extends QEvent
{
    public QCloseEvent()
    {
        super(QEvent.Type.Close);
    }
}
