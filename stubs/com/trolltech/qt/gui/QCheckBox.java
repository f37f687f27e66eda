// Stand-in for Qt Jambi 4, which no registry serves: a check box; a change emits stateChanged with 0 (unchecked) or
// 2 (checked).
package com.trolltech.qt.gui;

public class QCheckBox extends QAbstractButton
{
    public Signal1<Integer> stateChanged = new Signal1<Integer>();

    public QCheckBox(QWidget parent)
    {
        super(parent);
        setCheckable(true);
        toggled.connect(this, "emitStateChanged(boolean)");
    }

    private void emitStateChanged(boolean checked)
    {
        stateChanged.emit(checked ? 2 : 0);
    }
}
