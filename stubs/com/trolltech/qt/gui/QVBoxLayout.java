// Stand-in for Qt Jambi 4, which no registry serves: a layout; see QLayout.
package com.trolltech.qt.gui;

public class QVBoxLayout extends QLayout
{
    public QVBoxLayout()
    {
        super(null);
    }

    public QVBoxLayout(QWidget parent)
    {
        super(parent);
    }
}
