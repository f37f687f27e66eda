// Stand-in for Qt Jambi 4, which no registry serves: a tool bar holding its actions.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.Qt;

public class QToolBar extends QWidget
{
    private Qt.ToolButtonStyle style;

    public QToolBar(QWidget parent)
    {
        super(parent);
    }

    public void setToolButtonStyle(Qt.ToolButtonStyle style)
    {
        this.style = style;
    }
}
