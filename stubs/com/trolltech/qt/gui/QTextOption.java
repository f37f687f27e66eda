// Stand-in for Qt Jambi 4, which no registry serves: text layout options.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.Qt;

public class QTextOption
{
    private Qt.AlignmentFlag[] alignment;

    public void setAlignment(Qt.AlignmentFlag... alignment)
    {
        this.alignment = alignment;
    }
}
