// Stand-in for Qt Jambi 4, which no registry serves: an OpenGL widget; no device is there, so it renders nothing.
package com.trolltech.qt.opengl;

import com.trolltech.qt.gui.QWidget;

public class QGLWidget extends QWidget
{
    private final QGLFormat format;

    public QGLWidget(QGLFormat format, QWidget parent)
    {
        super(parent);
        this.format = format;
    }
}
