// Stand-in for Qt Jambi 4, which no registry serves: a colour dialog that reads #rrggbb or a colour name from the
// console; an empty or unknown answer keeps the colour given.
package com.trolltech.qt.gui;

public class QColorDialog extends QDialog
{
    public static QColor getColor(QColor initial, QWidget parent)
    {
        QColor chosen = new QColor(ask("Select a colour [" + initial.name() + "]"));
        return chosen.isValid() ? chosen : initial;
    }
}
