// Stand-in for Qt Jambi 4, which no registry serves: a key sequence kept as its text; no keys are delivered.
package com.trolltech.qt.gui;

public class QKeySequence
{
    public enum StandardKey { Undo, Redo, Close, New, Delete, HelpContents, Open, Save, SaveAs, Print }

    private final String keys;

    public QKeySequence(String keys)
    {
        this.keys = keys;
    }

    public QKeySequence(StandardKey key)
    {
        keys = key.name();
    }
}
