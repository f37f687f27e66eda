// Stand-in for Qt Jambi 4, which no registry serves: a push button; see QAbstractButton.
package com.trolltech.qt.gui;

public class QPushButton extends QAbstractButton
{
    public QPushButton(QWidget parent)
    {
        super(parent);
    }
}
