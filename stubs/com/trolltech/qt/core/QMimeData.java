// Stand-in for Qt Jambi 4, which no registry serves: data by MIME type, as a drag carries it.
package com.trolltech.qt.core;

import java.util.HashMap;
import java.util.Map;

public class QMimeData extends QObject
{
    private final Map<String, QByteArray> data = new HashMap<String, QByteArray>();

    public void setData(String mimeType, QByteArray bytes)
    {
        data.put(mimeType, bytes);
    }

    public QByteArray data(String mimeType)
    {
        return data.getOrDefault(mimeType, new QByteArray(""));
    }
}
