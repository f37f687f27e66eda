// Stand-in for Qt Jambi 4, which no registry serves: a timer that keeps its interval and never ticks, as no event
// loop runs.
package com.trolltech.qt.core;

public class QTimer extends QObject
{
    public Signal0 timeout = new Signal0();
    private boolean active;

    public QTimer(QObject parent)
    {
        super(parent);
    }

    public void start(int msec)
    {
        active = true;
    }

    public void stop()
    {
        active = false;
    }
}
