// Stand-in for Qt Jambi 4, which no registry serves: a URL kept as its text.
package com.trolltech.qt.core;

public class QUrl
{
    private final String url;

    public QUrl(String url)
    {
        this.url = url;
    }

    @Override
    public String toString()
    {
        return url;
    }
}
