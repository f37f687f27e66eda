// Stand-in for Qt Jambi 4, which no registry serves: a key press with its modifiers.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QEvent;
import com.trolltech.qt.core.Qt;

public class QKeyEvent extends QEvent
{
    private final int key;
    private final Qt.KeyboardModifiers modifiers;

    public QKeyEvent(QEvent.Type type, int key, Qt.KeyboardModifiers modifiers)
    {
        super(type);
        this.key = key;
        this.modifiers = modifiers;
    }

    public int key()
    {
        return key;
    }

    public Qt.KeyboardModifiers modifiers()
    {
        return modifiers;
    }
}
