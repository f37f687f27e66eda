// Stand-in for Qt Jambi 4, which no registry serves: a menu bar holding its menus' actions.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QRect;

public class QMenuBar extends QWidget
{
    private QRect geometry;

    public QMenuBar(QWidget parent)
    {
        super(parent);
    }

    public void setGeometry(QRect geometry)
    {
        this.geometry = geometry;
    }
}
