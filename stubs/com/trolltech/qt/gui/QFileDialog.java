// Stand-in for Qt Jambi 4, which no registry serves: a file dialog that prints its caption and reads a path from
// the console; an empty answer means cancelled.
package com.trolltech.qt.gui;

public class QFileDialog extends QDialog
{
    public static class Filter
    {
        private final String filter;

        public Filter(String filter)
        {
            this.filter = filter;
        }

        @Override
        public String toString()
        {
            return filter;
        }
    }

    public static String getOpenFileName(QWidget parent, String caption, String dir, Filter filter)
    {
        return ask(caption + " (" + dir + ", " + filter + ")");
    }

    public static String getSaveFileName(QWidget parent, String caption, String dir, Filter filter)
    {
        return ask(caption + " (" + dir + ", " + filter + ")");
    }
}
