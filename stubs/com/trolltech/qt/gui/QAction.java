// Stand-in for Qt Jambi 4, which no registry serves: an action; trigger() toggles a checkable action and emits
// triggered.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QObject;

public class QAction extends QObject
{
    public Signal1<Boolean> triggered = new Signal1<Boolean>();
    public Signal1<Boolean> toggled = new Signal1<Boolean>();
    private String text = "";
    private QIcon icon;
    private QKeySequence shortcut;
    private boolean visible = true, checkable, checked;

    public QAction(QObject parent)
    {
        super(parent);
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setIcon(QIcon icon)
    {
        this.icon = icon;
    }

    /**
     * Only kept here, so pressing the key never triggers the action, unlike Qt, where the shortcut
     * fires triggered.
     */
    public void setShortcut(QKeySequence shortcut)
    {
        this.shortcut = shortcut;
    }

    public void setShortcut(QKeySequence.StandardKey key)
    {
        setShortcut(new QKeySequence(key));
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    public void setCheckable(boolean checkable)
    {
        this.checkable = checkable;
    }

    public boolean isChecked()
    {
        return checked;
    }

    public void setChecked(boolean checked)
    {
        if (checkable && checked != this.checked) {
            this.checked = checked;
            toggled.emit(checked);
        }
    }

    public void trigger()
    {
        setChecked(!checked);
        triggered.emit(checked);
    }
}
