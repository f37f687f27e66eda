// Stand-in for Qt Jambi 4, which no registry serves: a button; click() toggles a checkable button and emits clicked,
// and a change of the checked state emits toggled.
package com.trolltech.qt.gui;

public class QAbstractButton extends QWidget
{
    public Signal1<Boolean> clicked = new Signal1<Boolean>();
    public Signal1<Boolean> toggled = new Signal1<Boolean>();
    private String text = "";
    private QIcon icon;
    private QKeySequence shortcut;
    private boolean checkable, checked;

    public QAbstractButton(QWidget parent)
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

    public void setShortcut(QKeySequence shortcut)
    {
        this.shortcut = shortcut;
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

    public void toggle()
    {
        setChecked(!checked);
    }

    public void click()
    {
        toggle();
        clicked.emit(checked);
    }
}
