// Stand-in for Qt Jambi 4, which no registry serves: signals that call the connected slots by reflection.
package com.trolltech.qt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class QSignalEmitter
{
    /** A signal; connect(receiver, "method(Type,...)") names the slot by its name and parameter type names. */
    public static abstract class AbstractSignal
    {
        private final List<Object[]> slots = new ArrayList<Object[]>();

        public void connect(Object receiver, String method)
        {
            String name = method.substring(0, method.indexOf('(')).trim();
            String params = method.substring(method.indexOf('(') + 1, method.lastIndexOf(')')).replace(" ", "");
            for (Class<?> c = receiver.getClass(); c != null; c = c.getSuperclass())
                for (Method m : c.getDeclaredMethods())
                    if (m.getName().equals(name) && params.equals(typeNames(m))) {
                        m.setAccessible(true);
                        slots.add(new Object[] { receiver, m });
                        return;
                    }
            // A slot that is not found throws a plain RuntimeException here, where Qt Jambi throws
            // QNoSuchSlotException.
            throw new RuntimeException("No such slot: " + receiver.getClass().getName() + "." + method);
        }

        private static String typeNames(Method m)
        {
            StringBuilder names = new StringBuilder();
            for (Class<?> type : m.getParameterTypes())
                names.append(names.length() == 0 ? "" : ",").append(type.getSimpleName());
            return names.toString();
        }

        /** Calls every slot in the order connected, passing as many arguments as the slot takes. */
        protected void emitArgs(Object... args)
        {
            for (Object[] slot : new ArrayList<Object[]>(slots)) {
                Method m = (Method) slot[1];
                Object[] given = new Object[m.getParameterCount()];
                System.arraycopy(args, 0, given, 0, given.length);
                try {
                    m.invoke(slot[0], given);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException)
                        throw (RuntimeException) e.getCause();
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    public static class Signal0 extends AbstractSignal
    {
        public void emit()
        {
            emitArgs();
        }
    }

    public static class Signal1<A> extends AbstractSignal
    {
        public void emit(A arg)
        {
            emitArgs(arg);
        }
    }
}
