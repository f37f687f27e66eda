// Stand-in for Qt Jambi 4, which no registry serves: a mouse event with its position and buttons.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QEvent;
import com.trolltech.qt.core.QPoint;
import com.trolltech.qt.core.Qt;

public class QMouseEvent extends QEvent
{
    private final QPoint pos;
    private final Qt.MouseButton button;
    private final Qt.MouseButtons buttons;

    public QMouseEvent(QEvent.Type type, QPoint pos, Qt.MouseButton button, Qt.MouseButtons buttons)
    {
        super(type);
        this.pos = pos;
        this.button = button;
        this.buttons = buttons;
    }

    public QPoint pos()
    {
        return pos;
    }

    public Qt.MouseButton button()
    {
        return button;
    }

    public Qt.MouseButtons buttons()
    {
        return buttons;
    }
}
