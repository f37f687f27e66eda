// Stand-in for Qt Jambi 4, which no registry serves: the driver's message for the last failed statement.
package com.trolltech.qt.sql;

public class QSqlError
{
    private final String text;

    QSqlError(String text)
    {
        this.text = text;
    }

    public boolean isValid()
    {
        return text != null;
    }

    public String text()
    {
        return isValid() ? text : "";
    }
}
