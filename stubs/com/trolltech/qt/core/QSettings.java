// Stand-in for Qt Jambi 4, which no registry serves: typed settings kept in one file per organisation and
// application under the user's home, written on each setValue.
package com.trolltech.qt.core;

import com.trolltech.qt.gui.QColor;
import com.trolltech.qt.gui.QFont;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

public class QSettings extends QObject
{
    /**
     * The location is Qt's native one on Unix, but the file holds Java properties with a type
     * prefix on each value, not Qt's INI layout, so the two formats differ.
     */
    private final File file = new File(System.getProperty("user.home"), ".config/"
            + QCoreApplication.organizationName() + "/" + QCoreApplication.applicationName() + ".conf");

    public Object value(String key)
    {
        return value(key, null);
    }

    public Object value(String key, Object defaultValue)
    {
        String stored = load().getProperty(key);
        return stored == null ? defaultValue : decode(stored);
    }

    public void setValue(String key, Object value)
    {
        Properties values = load();
        values.setProperty(key, encode(value));
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private Properties load()
    {
        Properties values = new Properties();
        if (file.isFile())
            try (Reader in = new FileReader(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        return values;
    }

    private static String encode(Object value)
    {
        if (value instanceof QColor)
            return "QColor:" + ((QColor) value).name();
        if (value instanceof QFont) {
            QFont f = (QFont) value;
            return "QFont:" + f.pointSize() + "," + f.weight() + "," + f.italic() + "," + f.family();
        }
        return value.getClass().getSimpleName() + ":" + value;
    }

    private static Object decode(String stored)
    {
        String type = stored.substring(0, stored.indexOf(':')), text = stored.substring(type.length() + 1);
        switch (type) {
            case "Boolean": return Boolean.valueOf(text);
            case "Integer": return Integer.valueOf(text);
            case "Double": return Double.valueOf(text);
            case "QColor": return new QColor(text);
            case "QFont":
                String[] f = text.split(",", 4);
                return new QFont(f[3], Integer.parseInt(f[0]), Integer.parseInt(f[1]), Boolean.parseBoolean(f[2]));
            default: return text;
        }
    }
}
