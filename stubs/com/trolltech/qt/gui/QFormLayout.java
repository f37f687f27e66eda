// Stand-in for Qt Jambi 4, which no registry serves: a layout; see QLayout.
package com.trolltech.qt.gui;

public class QFormLayout extends QLayout
{
    public QFormLayout()
    {
        super(null);
    }
}
