// Stand-in for Qt Jambi 4, which no registry serves: a statement on the default connection with values bound by
// name (":name"); its rows are read at once, so the cursor can step back. Integers come back as 64-bit values.
package com.trolltech.qt.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QSqlQuery
{
    private static final Pattern PLACEHOLDER = Pattern.compile(":\\w+");
    private String sql = "";
    private final Map<String, Object> bound = new HashMap<String, Object>();
    private List<Object[]> rows = new ArrayList<Object[]>();
    private int at = -1;
    private boolean forwardOnly;
    private QSqlError error = new QSqlError(null);

    public QSqlQuery()
    {
    }

    /** Runs the statement at once. */
    public QSqlQuery(String sql)
    {
        this.sql = sql;
        exec();
    }

    public boolean prepare(String sql)
    {
        // Always true here; Qt's prepare checks the statement with the driver and can fail.
        this.sql = sql;
        bound.clear();
        return true;
    }

    public void bindValue(String placeholder, Object value)
    {
        bound.put(placeholder, value);
    }

    public void setForwardOnly(boolean forwardOnly)
    {
        this.forwardOnly = forwardOnly;
    }

    public boolean exec()
    {
        rows = new ArrayList<Object[]>();
        at = -1;
        Connection connection = QSqlDatabase.connection();
        if (connection == null) {
            error = new QSqlError("Driver not loaded");
            return false;
        }
        List<String> names = new ArrayList<String>();
        Matcher m = PLACEHOLDER.matcher(sql);
        while (m.find())
            names.add(m.group());
        try (PreparedStatement statement = connection.prepareStatement(m.replaceAll("?"))) {
            for (int i = 0; i < names.size(); i++)
                statement.setObject(i + 1, bound.get(names.get(i)));
            if (statement.execute()) {
                ResultSet rs = statement.getResultSet();
                int columns = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    Object[] row = new Object[columns];
                    for (int i = 0; i < columns; i++) {
                        row[i] = rs.getObject(i + 1);
                        if (row[i] instanceof Integer)
                            row[i] = rs.getLong(i + 1);
                    }
                    rows.add(row);
                }
            }
            error = new QSqlError(null);
            return true;
        } catch (SQLException e) {
            error = new QSqlError(e.getMessage());
            return false;
        }
    }

    public boolean next()
    {
        if (at < rows.size())
            at++;
        return isValid();
    }

    /** Not allowed on a forward-only query. */
    public boolean previous()
    {
        if (forwardOnly)
            return false;
        if (at >= 0)
            at--;
        return isValid();
    }

    public boolean isValid()
    {
        return at >= 0 && at < rows.size();
    }

    public Object value(int column)
    {
        // A column out of range throws here, while Qt gives an invalid value.
        return isValid() ? rows.get(at)[column] : null;
    }

    public QSqlError lastError()
    {
        return error;
    }
}
