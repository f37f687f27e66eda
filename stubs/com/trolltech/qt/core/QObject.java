// Stand-in for Qt Jambi 4, which no registry serves: an object with a parent and a name.
package com.trolltech.qt.core;

import com.trolltech.qt.QtJambiObject;

import java.util.ArrayList;
import java.util.List;

public class QObject extends QtJambiObject
{
    private final QObject parent;
    private final List<QObject> children = new ArrayList<QObject>();
    private String objectName = "";

    public QObject()
    {
        this(null);
    }

    public QObject(QObject parent)
    {
        this.parent = parent;
        if (parent != null)
            parent.children.add(this);
    }

    public List<QObject> children()
    {
        return new ArrayList<QObject>(children);
    }

    public void setObjectName(String name)
    {
        objectName = name;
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
