// Stand-in for Qt Jambi 4, which no registry serves: a cursor that knows the block it is in.
package com.trolltech.qt.gui;

public class QTextCursor
{
    public enum MoveOperation { Start, NextBlock, EndOfBlock }

    public enum MoveMode { MoveAnchor }

    private final QTextDocument document;
    private int block;

    QTextCursor(QTextDocument document, int block)
    {
        this.document = document;
        this.block = block;
    }

    public int blockNumber()
    {
        return block;
    }

    public boolean movePosition(MoveOperation operation)
    {
        return movePosition(operation, MoveMode.MoveAnchor, 1);
    }

    public boolean movePosition(MoveOperation operation, MoveMode mode)
    {
        return movePosition(operation, mode, 1);
    }

    /** NextBlock moves n blocks, stopping at the last. */
    public boolean movePosition(MoveOperation operation, MoveMode mode, int n)
    {
        if (operation == MoveOperation.Start)
            block = 0;
        else if (operation == MoveOperation.NextBlock)
            block = Math.min(block + n, document.blockCount() - 1);
        return true;
    }
}
