// Stand-in for Qt Jambi 4, which no registry serves: an object with a parent and a name.
package com.trolltech.qt.core;

import com.trolltech.qt.QtJambiObject;

public class QObject extends QtJambiObject
{
    private final QObject parent;
    private String objectName = "";

    public QObject()
    {
        this(null);
    }

    public QObject(QObject parent)
    {
        this.parent = parent;
    }

    public QObject parent()
    {
        return parent;
    }

    public void setObjectName(String name)
    {
        objectName = name;
    }

    public String objectName()
    {
        return objectName;
    }

    /** The program's forms declare no on_<object>_<signal> slots, so there is nothing to bind. */
    public void connectSlotsByName()
    {
    }

    public boolean event(QEvent event)
    {
        return false;
    }
}
