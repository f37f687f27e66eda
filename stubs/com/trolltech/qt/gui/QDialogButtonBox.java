// Stand-in for Qt Jambi 4, which no registry serves: a row of standard dialog buttons; the program reaches them
// through the accepted and rejected signals.
package com.trolltech.qt.gui;

import com.trolltech.qt.QFlags;
import com.trolltech.qt.core.Qt;

public class QDialogButtonBox extends QWidget
{
    public enum StandardButton
    {
        Ok, Save, Cancel, Close;

        public static StandardButtons createQFlags(StandardButton... buttons)
        {
            return new StandardButtons(buttons);
        }
    }

    public static class StandardButtons extends QFlags<StandardButton>
    {
        public StandardButtons(StandardButton... buttons)
        {
            super(buttons);
        }
    }

    public Signal0 accepted = new Signal0();
    public Signal0 rejected = new Signal0();
    private Qt.Orientation orientation;
    private StandardButtons buttons;

    public QDialogButtonBox(QWidget parent)
    {
        super(parent);
    }

    public void setOrientation(Qt.Orientation orientation)
    {
        this.orientation = orientation;
    }

    public void setStandardButtons(StandardButtons buttons)
    {
        this.buttons = buttons;
    }
}
