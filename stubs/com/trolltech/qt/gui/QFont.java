// Stand-in for Qt Jambi 4, which no registry serves: a font description.
package com.trolltech.qt.gui;

import java.util.Objects;

/**
 * Keeps only the family, point size, weight and italic, unlike Qt's fuller QFont; equality and
 * hashing look at these four alone.
 */
public class QFont
{
    private final String family;
    private final int pointSize, weight;
    private final boolean italic;

    public QFont(String family, int pointSize)
    {
        this(family, pointSize, 50);
    }

    public QFont(String family, int pointSize, int weight)
    {
        this(family, pointSize, weight, false);
    }

    public QFont(String family, int pointSize, int weight, boolean italic)
    {
        this.family = family;
        this.pointSize = pointSize;
        this.weight = weight;
        this.italic = italic;
    }

    public String family()
    {
        return family;
    }

    public int pointSize()
    {
        return pointSize;
    }

    public int weight()
    {
        return weight;
    }

    /** Bold is any weight above normal (50). */
    public boolean bold()
    {
        return weight > 50;
    }

    public boolean italic()
    {
        return italic;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof QFont && family.equals(((QFont) other).family) && pointSize == ((QFont) other).pointSize
                && weight == ((QFont) other).weight && italic == ((QFont) other).italic;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(family, pointSize, weight, italic);
    }
}
