// Stand-in for Qt Jambi 4, which no registry serves: tabs with their pages and texts.
package com.trolltech.qt.gui;

import java.util.ArrayList;
import java.util.List;

public class QTabWidget extends QWidget
{
    private final List<QWidget> pages = new ArrayList<QWidget>();
    private final List<String> texts = new ArrayList<String>();
    private int currentIndex = -1;

    public QTabWidget(QWidget parent)
    {
        super(parent);
    }

    public int addTab(QWidget page, String text)
    {
        pages.add(page);
        texts.add(text);
        return pages.size() - 1;
    }

    public int indexOf(QWidget page)
    {
        return pages.indexOf(page);
    }

    public void setTabText(int index, String text)
    {
        // An index out of range throws here, while Qt ignores it.
        texts.set(index, text);
    }

    public void setCurrentIndex(int index)
    {
        currentIndex = index;
    }
}
