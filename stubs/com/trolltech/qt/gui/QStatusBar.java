// Stand-in for Qt Jambi 4, which no registry serves: a status bar.
package com.trolltech.qt.gui;

public class QStatusBar extends QWidget
{
    public QStatusBar(QWidget parent)
    {
        super(parent);
    }
}
