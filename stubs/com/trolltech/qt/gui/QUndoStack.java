// Stand-in for Qt Jambi 4, which no registry serves: a stack of commands; push runs redo(), and cleanChanged is
// emitted whenever the clean state changes.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QObject;

import java.util.ArrayList;
import java.util.List;

public class QUndoStack extends QObject
{
    public Signal1<Boolean> cleanChanged = new Signal1<Boolean>();
    private final List<QUndoCommand> commands = new ArrayList<QUndoCommand>();
    private int index, cleanIndex;

    public QUndoStack(QObject parent)
    {
        super(parent);
    }

    public void push(QUndoCommand command)
    {
        boolean wasClean = isClean();
        // Qt would also try to merge the command into the previous one through mergeWith; this
        // stub never merges.
        command.redo();
        commands.subList(index, commands.size()).clear();
        if (cleanIndex > index)
            cleanIndex = -1;
        commands.add(command);
        index++;
        cleanStateMayHaveChanged(wasClean);
    }

    public void undo()
    {
        boolean wasClean = isClean();
        if (index > 0)
            commands.get(--index).undo();
        cleanStateMayHaveChanged(wasClean);
    }

    public void redo()
    {
        boolean wasClean = isClean();
        if (index < commands.size())
            commands.get(index++).redo();
        cleanStateMayHaveChanged(wasClean);
    }

    public boolean isClean()
    {
        return index == cleanIndex;
    }

    public void setClean()
    {
        boolean wasClean = isClean();
        cleanIndex = index;
        cleanStateMayHaveChanged(wasClean);
    }

    public void clear()
    {
        boolean wasClean = isClean();
        commands.clear();
        index = 0;
        cleanIndex = 0;
        cleanStateMayHaveChanged(wasClean);
    }

    /** An action whose trigger undoes the last command. */
    public QAction createUndoAction(QObject parent)
    {
        // Qt's undo action also takes its text from the command and is disabled when nothing can
        // be undone; this one is bare.
        QAction action = new QAction(parent);
        action.triggered.connect(this, "undo()");
        return action;
    }

    /** An action whose trigger redoes the last undone command. */
    public QAction createRedoAction(QObject parent)
    {
        QAction action = new QAction(parent);
        action.triggered.connect(this, "redo()");
        return action;
    }

    private void cleanStateMayHaveChanged(boolean wasClean)
    {
        if (wasClean != isClean())
            cleanChanged.emit(isClean());
    }
}
