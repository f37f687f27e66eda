// Stand-in for Qt Jambi 4, which no registry serves: a painter; no screen is there, so it draws nothing.
package com.trolltech.qt.gui;

import com.trolltech.qt.QFlags;
import com.trolltech.qt.core.QRectF;

public class QPainter
{
    public enum RenderHint { Antialiasing, TextAntialiasing, HighQualityAntialiasing }

    public static class RenderHints extends QFlags<RenderHint>
    {
        public RenderHints(RenderHint... hints)
        {
            super(hints);
        }
    }

    public void setPen(QPen pen)
    {
    }

    public void setFont(QFont font)
    {
    }

    public void setRenderHint(RenderHint hint)
    {
    }

    public void drawText(QRectF rect, String text, QTextOption option)
    {
    }
}
