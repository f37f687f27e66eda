// Stand-in for Qt Jambi 4, which no registry serves: the base of Qt objects, with translation that keeps the source text.
package com.trolltech.qt;

public class QtJambiObject extends QSignalEmitter
{
    public static String tr(String source)
    {
        return source;
    }

    public static String tr(String source, String comment)
    {
        return source;
    }

    /** Fills in the count for "%n". */
    public static String tr(String source, String comment, int n)
    {
        return source.replace("%n", String.valueOf(n));
    }

    /** Nothing native to free here. */
    public void disposeLater()
    {
    }
}
