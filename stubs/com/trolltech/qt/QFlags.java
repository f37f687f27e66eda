// Stand-in for Qt Jambi 4, which no registry serves: a set of enum flags.
package com.trolltech.qt;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class QFlags<E extends Enum<E>>
{
    private final Set<E> flags = new HashSet<E>();

    @SafeVarargs
    protected QFlags(E... flags)
    {
        set(flags);
    }

    @SafeVarargs
    public final void set(E... flags)
    {
        Collections.addAll(this.flags, flags);
    }

    public boolean isSet(E flag)
    {
        return flags.contains(flag);
    }
}
