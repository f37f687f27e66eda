// Stand-in for Qt Jambi 4, which no registry serves: an empty space in a layout.
package com.trolltech.qt.gui;

public class QSpacerItem
{
    private final int width, height;
    private final QSizePolicy policy;

    public QSpacerItem(int width, int height, QSizePolicy.Policy horizontal, QSizePolicy.Policy vertical)
    {
        this.width = width;
        this.height = height;
        policy = new QSizePolicy(horizontal, vertical);
    }
}
