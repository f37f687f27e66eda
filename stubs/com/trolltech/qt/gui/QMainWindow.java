// Stand-in for Qt Jambi 4, which no registry serves: a top-level window holding its central widget and bars.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.Qt;

public class QMainWindow extends QWidget
{
    private QWidget centralWidget;
    private QMenuBar menuBar;
    private QStatusBar statusBar;

    public void setCentralWidget(QWidget widget)
    {
        centralWidget = widget;
    }

    public void setMenuBar(QMenuBar bar)
    {
        menuBar = bar;
    }

    public void setStatusBar(QStatusBar bar)
    {
        statusBar = bar;
    }

    public void addToolBar(Qt.ToolBarArea area, QToolBar toolBar)
    {
    }
}
