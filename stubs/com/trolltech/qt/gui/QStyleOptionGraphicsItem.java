// Stand-in for Qt Jambi 4, which no registry serves: the style options handed to a graphics item's paint().
package com.trolltech.qt.gui;

public class QStyleOptionGraphicsItem
{
}
