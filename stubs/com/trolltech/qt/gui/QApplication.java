// Stand-in for Qt Jambi 4, which no registry serves: the application object; no window system is started.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QCoreApplication;

public class QApplication extends QCoreApplication
{
    private static QIcon windowIcon;

    public static void initialize(String[] args)
    {
        setInstance(new QApplication());
    }

    public static void setWindowIcon(QIcon icon)
    {
        windowIcon = icon;
    }

    public static int startDragDistance()
    {
        return 10;
    }

    public static void aboutQt()
    {
        QMessageBox.about(null, "About Qt", "This program runs on Qt Jambi 4.");
    }
}
