// Stand-in for Qt Jambi 4, which no registry serves: OpenGL format options.
package com.trolltech.qt.opengl;

import com.trolltech.qt.QFlags;

public class QGL
{
    public enum FormatOption { SampleBuffers }

    public static class FormatOptions extends QFlags<FormatOption>
    {
        public FormatOptions(FormatOption... options)
        {
            super(options);
        }
    }
}
