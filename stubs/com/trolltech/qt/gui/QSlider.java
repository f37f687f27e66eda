// Stand-in for Qt Jambi 4, which no registry serves: a slider; see QAbstractSlider.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.Qt;

public class QSlider extends QAbstractSlider
{
    public Signal0 sliderReleased = new Signal0();
    private Qt.Orientation orientation = Qt.Orientation.Vertical;

    public QSlider(QWidget parent)
    {
        super(parent);
    }

    public void setOrientation(Qt.Orientation orientation)
    {
        this.orientation = orientation;
    }
}
