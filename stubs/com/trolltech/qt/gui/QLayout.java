// Stand-in for Qt Jambi 4, which no registry serves: a layout that keeps its widgets, layouts and spaces in order and
// moves nothing.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QObject;

import java.util.ArrayList;
import java.util.List;

public class QLayout extends QObject
{
    private final List<Object> items = new ArrayList<Object>();

    public QLayout(QWidget parent)
    {
        super(parent);
    }

    public void addWidget(QWidget widget)
    {
        items.add(widget);
    }

    public void addLayout(QLayout layout)
    {
        items.add(layout);
    }

    public void addItem(QSpacerItem item)
    {
        items.add(item);
    }
}
