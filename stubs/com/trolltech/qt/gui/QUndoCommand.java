// Stand-in for Qt Jambi 4, which no registry serves: an undoable command with its text.
package com.trolltech.qt.gui;

import com.trolltech.qt.QtJambiObject;

public class QUndoCommand extends QtJambiObject
{
    private String text = "";

    public void setText(String text)
    {
        this.text = text;
    }

    public String text()
    {
        return text;
    }

    public void undo()
    {
    }

    public void redo()
    {
    }
}
