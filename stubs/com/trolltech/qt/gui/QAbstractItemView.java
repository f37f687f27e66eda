// Stand-in for Qt Jambi 4, which no registry serves: the base of item views, with its selection and drag modes.
package com.trolltech.qt.gui;

public class QAbstractItemView extends QWidget
{
    public enum SelectionMode { ExtendedSelection }

    public enum DragDropMode { InternalMove }

    private SelectionMode selectionMode;
    private DragDropMode dragDropMode;
    private boolean dropIndicatorShown;

    public QAbstractItemView(QWidget parent)
    {
        super(parent);
    }

    public void setSelectionMode(SelectionMode mode)
    {
        selectionMode = mode;
    }

    public void setDragDropMode(DragDropMode mode)
    {
        dragDropMode = mode;
    }

    public void setDropIndicatorShown(boolean shown)
    {
        dropIndicatorShown = shown;
    }
}
