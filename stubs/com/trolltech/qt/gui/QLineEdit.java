// Stand-in for Qt Jambi 4, which no registry serves: a one-line text field.
package com.trolltech.qt.gui;

public class QLineEdit extends QWidget
{
    private String text = "";
    private boolean readOnly;

    public QLineEdit(QWidget parent)
    {
        super(parent);
    }

    public void setText(String text)
    {
        this.text = text == null ? "" : text;
    }

    public String text()
    {
        return text;
    }

    public void setReadOnly(boolean readOnly)
    {
        this.readOnly = readOnly;
    }
}
