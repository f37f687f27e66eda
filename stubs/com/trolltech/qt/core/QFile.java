// Stand-in for Qt Jambi 4, which no registry serves: a file whose open creates it and tells what it allows.
package com.trolltech.qt.core;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class QFile extends QIODevice
{
    private final File file;
    private boolean readable, writable;

    public QFile(String name)
    {
        file = new File(name);
    }

    public boolean open(OpenModeFlag... mode)
    {
        List<OpenModeFlag> modes = Arrays.asList(mode);
        boolean read = modes.contains(OpenModeFlag.ReadOnly) || modes.contains(OpenModeFlag.ReadWrite);
        boolean write = modes.contains(OpenModeFlag.WriteOnly) || modes.contains(OpenModeFlag.ReadWrite);
        try {
            // Write mode only creates a missing file here; Qt's WriteOnly also truncates an
            // existing one, which this stub keeps.
            if (write)
                file.createNewFile();
        } catch (IOException e) {
            return false;
        }
        readable = read && file.isFile() && file.canRead();
        writable = write && file.isFile() && file.canWrite();
        return readable || writable;
    }

    public void close()
    {
        readable = writable = false;
    }

    public boolean isReadable()
    {
        return readable;
    }

    public boolean isWritable()
    {
        return writable;
    }
}
