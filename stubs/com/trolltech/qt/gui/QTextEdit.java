// Stand-in for Qt Jambi 4, which no registry serves: a rich text field over a QTextDocument, with its cursor.
package com.trolltech.qt.gui;

public class QTextEdit extends QWidget
{
    private QTextDocument document = new QTextDocument(this);
    private int cursorBlock;

    public QTextEdit(QWidget parent)
    {
        super(parent);
    }

    public void setDocument(QTextDocument document)
    {
        this.document = document;
    }

    public QTextDocument document()
    {
        return document;
    }

    /** A copy of the cursor; setTextCursor moves the field's own. */
    public QTextCursor textCursor()
    {
        return new QTextCursor(document, cursorBlock);
    }

    public void setTextCursor(QTextCursor cursor)
    {
        cursorBlock = cursor.blockNumber();
    }

    public void ensureCursorVisible()
    {
    }
}
