// Stand-in for Qt Jambi 4, which no registry serves: an OpenGL format.
package com.trolltech.qt.opengl;

public class QGLFormat
{
    private final QGL.FormatOptions options;

    public QGLFormat(QGL.FormatOptions options)
    {
        this.options = options;
    }
}
