// Stand-in for Qt Jambi 4, which no registry serves: a layout; see QLayout.
package com.trolltech.qt.gui;

public class QHBoxLayout extends QLayout
{
    public QHBoxLayout()
    {
        super(null);
    }

    public QHBoxLayout(QWidget parent)
    {
        super(parent);
    }
}
