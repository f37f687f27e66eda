// Stand-in for Qt Jambi 4, which no registry serves: the default database connection over sqlite-jdbc, shared by
// every handle, so closing one closes it for all.
package com.trolltech.qt.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class QSqlDatabase
{
    private static final String DEFAULT_CONNECTION = "qt_sql_default_connection";
    private static String driver, databaseName = "";
    private static Connection connection;

    /** The default connection, opened again if it was closed. */
    public static QSqlDatabase database()
    {
        QSqlDatabase db = new QSqlDatabase();
        if (!db.isOpen() && driver != null)
            db.open();
        return db;
    }

    /** Replaces the default connection with a new, unopened one of the given driver. */
    public static QSqlDatabase addDatabase(String type)
    {
        QSqlDatabase db = new QSqlDatabase();
        db.close();
        driver = type;
        databaseName = "";
        return db;
    }

    public static void removeDatabase(String connectionName)
    {
        if (connectionName.equals(DEFAULT_CONNECTION)) {
            new QSqlDatabase().close();
            driver = null;
        }
    }

    static Connection connection()
    {
        return connection;
    }

    public void setDatabaseName(String name)
    {
        databaseName = name;
    }

    public boolean open()
    {
        close();
        if (!"QSQLITE".equals(driver) || databaseName.isEmpty())
            return false;
        try {
            connection = DriverManager.getConnection("jdbc:sqlite:" + databaseName);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    public boolean isOpen()
    {
        return connection != null;
    }

    public void close()
    {
        try {
            if (connection != null)
                connection.close();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        connection = null;
    }
}
