// Stand-in for Qt Jambi 4, which no registry serves: a list of items, one row every ROW_HEIGHT pixels from the top;
// a press selects the item under it and a double-click emits itemDoubleClicked.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QPoint;

import java.util.ArrayList;
import java.util.List;

public class QListWidget extends QAbstractItemView
{
    public static final int ROW_HEIGHT = 20;

    public Signal1<QListWidgetItem> itemDoubleClicked = new Signal1<QListWidgetItem>();
    private final List<QListWidgetItem> items = new ArrayList<QListWidgetItem>();
    private int currentRow = -1;

    public QListWidget(QWidget parent)
    {
        super(parent);
    }

    /** An item that is already in a list is not added again. */
    public void addItem(QListWidgetItem item)
    {
        if (item.list == null) {
            item.list = this;
            items.add(item);
        }
    }

    public QListWidgetItem takeItem(int row)
    {
        QListWidgetItem item = items.remove(row);
        item.list = null;
        return item;
    }

    public void clear()
    {
        while (!items.isEmpty())
            takeItem(0);
        currentRow = -1;
    }

    public int count()
    {
        return items.size();
    }

    public QListWidgetItem item(int row)
    {
        return row >= 0 && row < items.size() ? items.get(row) : null;
    }

    public int row(QListWidgetItem item)
    {
        return items.indexOf(item);
    }

    public QListWidgetItem itemAt(QPoint pos)
    {
        return pos.y() < 0 ? null : item(pos.y() / ROW_HEIGHT);
    }

    public List<QListWidgetItem> selectedItems()
    {
        List<QListWidgetItem> selected = new ArrayList<QListWidgetItem>();
        for (QListWidgetItem item : items)
            if (item.isSelected())
                selected.add(item);
        return selected;
    }

    /** Makes the row current and the only one selected. */
    public void setCurrentRow(int row)
    {
        currentRow = row;
        for (QListWidgetItem item : items)
            item.setSelected(row(item) == row);
    }

    public int currentRow()
    {
        return currentRow;
    }

    @Override
    protected void mousePressEvent(QMouseEvent event)
    {
        setCurrentRow(row(itemAt(event.pos())));
    }

    @Override
    protected void mouseDoubleClickEvent(QMouseEvent event)
    {
        QListWidgetItem item = itemAt(event.pos());
        if (item != null)
            itemDoubleClicked.emit(item);
    }
}
