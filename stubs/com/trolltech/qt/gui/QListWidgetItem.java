// Stand-in for Qt Jambi 4, which no registry serves: a list item with its text, data by role and selection.
package com.trolltech.qt.gui;

import java.util.HashMap;
import java.util.Map;

public class QListWidgetItem
{
    private String text;
    private final Map<Integer, Object> data = new HashMap<Integer, Object>();
    private boolean selected;
    QListWidget list;

    public QListWidgetItem(String text)
    {
        this.text = text;
    }

    /** Creates the item in the given list. */
    public QListWidgetItem(String text, QListWidget list)
    {
        this(text);
        list.addItem(this);
    }

    /** Copies the text and the data, not the list or the selection. */
    public QListWidgetItem(QListWidgetItem other)
    {
        this(other.text);
        data.putAll(other.data);
    }

    public String text()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public Object data(int role)
    {
        return data.get(role);
    }

    public void setData(int role, Object value)
    {
        data.put(role, value);
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }
}
