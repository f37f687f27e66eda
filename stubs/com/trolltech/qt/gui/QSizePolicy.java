// Stand-in for Qt Jambi 4, which no registry serves: a widget's size policy.
package com.trolltech.qt.gui;

public class QSizePolicy
{
    /**
     * Qt also has Fixed, Maximum, MinimumExpanding and Ignored; this stub offers only three.
     */
    public enum Policy { Minimum, Preferred, Expanding }

    private final Policy horizontal, vertical;
    private byte horizontalStretch, verticalStretch;
    private boolean heightForWidth;

    public QSizePolicy(Policy horizontal, Policy vertical)
    {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public void setHorizontalStretch(byte stretch)
    {
        horizontalStretch = stretch;
    }

    public void setVerticalStretch(byte stretch)
    {
        verticalStretch = stretch;
    }

    public void setHeightForWidth(boolean dependent)
    {
        heightForWidth = dependent;
    }

    public boolean hasHeightForWidth()
    {
        return heightForWidth;
    }
}
