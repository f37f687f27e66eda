// Stand-in for Qt Jambi 4, which no registry serves: a colour dialog that reads #rrggbb or a colour name from the
// console; an empty or unknown answer cancels, which gives an invalid colour.
package com.trolltech.qt.gui;

public class QColorDialog extends QDialog
{
    public static QColor getColor(QColor initial, QWidget parent)
    {
        return new QColor(ask("Select a colour [" + initial.name() + "]"));
    }
}
