// Stand-in for Qt Jambi 4, which no registry serves: a view of a scene with its transform and viewport; nothing is
// drawn.
package com.trolltech.qt.gui;

public class QGraphicsView extends QWidget
{
    private QGraphicsScene scene;
    private QWidget viewport = new QWidget(this);
    private QTransform transform = new QTransform();
    private QPainter.RenderHints renderHints;

    public QGraphicsView(QWidget parent)
    {
        super(parent);
    }

    public void setScene(QGraphicsScene scene)
    {
        this.scene = scene;
    }

    public QGraphicsScene scene()
    {
        return scene;
    }

    /** A null viewport gives a plain widget, as a view always has one. */
    public void setViewport(QWidget viewport)
    {
        this.viewport = viewport == null ? new QWidget(this) : viewport;
    }

    public QWidget viewport()
    {
        return viewport;
    }

    public void setTransform(QTransform transform)
    {
        this.transform = transform;
    }

    public void setRenderHints(QPainter.RenderHints hints)
    {
        renderHints = hints;
    }
}
