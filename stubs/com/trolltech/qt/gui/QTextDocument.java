// Stand-in for Qt Jambi 4, which no registry serves: a document kept as its HTML; each paragraph is a block.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QObject;

public class QTextDocument extends QObject
{
    private String html = "", defaultStyleSheet = "";

    public QTextDocument(QObject parent)
    {
        super(parent);
    }

    public void setDefaultStyleSheet(String sheet)
    {
        defaultStyleSheet = sheet;
    }

    public void setHtml(String html)
    {
        this.html = html;
    }

    public String toHtml()
    {
        return html;
    }

    public void clear()
    {
        html = "";
    }

    public boolean isEmpty()
    {
        return html.isEmpty();
    }

    public int blockCount()
    {
        return Math.max(1, html.split("</p>", -1).length - 1);
    }
}
