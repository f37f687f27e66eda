// Stand-in for Qt Jambi 4, which no registry serves: a form that builds its widgets into a given top widget.
package com.trolltech.qt;

public interface QUiForm<T>
{
    void setupUi(T widget);
}
