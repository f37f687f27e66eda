// Stand-in for Qt Jambi 4, which no registry serves: a titled group of widgets.
package com.trolltech.qt.gui;

public class QGroupBox extends QWidget
{
    private String title = "";

    public QGroupBox(QWidget parent)
    {
        super(parent);
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
