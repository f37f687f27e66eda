// Stand-in for Qt Jambi 4, which no registry serves: an event, accepted until ignored.
package com.trolltech.qt.core;

public class QEvent
{
    public enum Type
    {
        KeyPress, MouseButtonPress, MouseButtonDblClick, MouseMove, Close, Resize, DragEnter, Drop
    }

    private final Type type;
    private boolean accepted = true;

    public QEvent(Type type)
    {
        this.type = type;
    }

    public Type type()
    {
        return type;
    }

    public void accept()
    {
        accepted = true;
    }

    public void ignore()
    {
        accepted = false;
    }

    public boolean isAccepted()
    {
        return accepted;
    }
}
