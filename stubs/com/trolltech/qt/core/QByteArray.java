// Stand-in for Qt Jambi 4, which no registry serves: bytes made from a string.
package com.trolltech.qt.core;

public class QByteArray
{
    private final String data;

    public QByteArray(String data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return data;
    }
}
