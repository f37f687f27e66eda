// Stand-in for Qt Jambi 4, which no registry serves: a menu holding its actions.
package com.trolltech.qt.gui;

public class QMenu extends QWidget
{
    private final QAction menuAction = new QAction(this);

    public QMenu(QWidget parent)
    {
        super(parent);
    }

    public void setTitle(String title)
    {
        menuAction.setText(title);
    }

    public QAction menuAction()
    {
        return menuAction;
    }

    public QAction addSeparator()
    {
        QAction separator = new QAction(this);
        addAction(separator);
        return separator;
    }
}
