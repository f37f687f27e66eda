// Stand-in for Qt Jambi 4, which no registry serves: a splitter holding its panes.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.Qt;

import java.util.ArrayList;
import java.util.List;

public class QSplitter extends QWidget
{
    private Qt.Orientation orientation;
    private final List<QWidget> panes = new ArrayList<QWidget>();

    public QSplitter(QWidget parent)
    {
        super(parent);
    }

    public void setOrientation(Qt.Orientation orientation)
    {
        this.orientation = orientation;
    }

    public void addWidget(QWidget pane)
    {
        panes.add(pane);
    }
}
