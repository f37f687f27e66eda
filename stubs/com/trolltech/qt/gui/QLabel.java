// Stand-in for Qt Jambi 4, which no registry serves: a label with its text.
package com.trolltech.qt.gui;

public class QLabel extends QFrame
{
    private String text = "";

    public QLabel(QWidget parent)
    {
        super(parent);
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public String text()
    {
        return text;
    }
}
