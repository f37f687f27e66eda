// Stand-in for Qt Jambi 4, which no registry serves: a device with the modes it was opened in.
package com.trolltech.qt.core;

public abstract class QIODevice extends QObject
{
    public enum OpenModeFlag
    {
        ReadOnly, WriteOnly, ReadWrite
    }
}
