// Stand-in for Qt Jambi 4, which no registry serves: a colour made from #rrggbb or a basic colour name.
package com.trolltech.qt.gui;

import java.util.Map;

public class QColor
{
    private static final Map<String, String> NAMES = Map.of("black", "#000000", "white", "#ffffff",
            "red", "#ff0000", "green", "#008000", "blue", "#0000ff", "yellow", "#ffff00", "gray", "#808080");
    public static final QColor black = new QColor("black");
    public static final QColor white = new QColor("white");

    private final String name;

    public QColor(String color)
    {
        // Only #rrggbb and these seven names parse here; Qt also accepts #rgb and every SVG colour
        // name.
        String hex = NAMES.getOrDefault(color.toLowerCase(), color.toLowerCase());
        name = hex.matches("#[0-9a-f]{6}") ? hex : null;
    }

    public boolean isValid()
    {
        return name != null;
    }

    public String name()
    {
        return isValid() ? name : "#000000";
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof QColor && name().equals(((QColor) other).name());
    }

    @Override
    public int hashCode()
    {
        return name().hashCode();
    }
}
