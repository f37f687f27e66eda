// Stand-in for Qt Jambi 4, which no registry serves: a plain text field.
package com.trolltech.qt.gui;

public class QPlainTextEdit extends QWidget
{
    private String text = "";

    public QPlainTextEdit(QWidget parent)
    {
        super(parent);
    }

    public void setPlainText(String text)
    {
        this.text = text == null ? "" : text;
    }

    public String toPlainText()
    {
        return text;
    }
}
