// Stand-in for Qt Jambi 4, which no registry serves: a widget that keeps the state set on it and hands events to
// its handlers; with no window system nothing is drawn, and show() of a window prints its title.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.QEvent;
import com.trolltech.qt.core.QObject;
import com.trolltech.qt.core.QRect;
import com.trolltech.qt.core.QSize;
import com.trolltech.qt.core.Qt;

import java.util.ArrayList;
import java.util.List;

public class QWidget extends QObject
{
    private boolean window, visible, enabled = true, modified, fullScreen, acceptDrops;
    private String windowTitle = "", styleSheet = "", windowFilePath = "";
    private QSize size = new QSize(640, 480);
    private QSizePolicy sizePolicy = new QSizePolicy(QSizePolicy.Policy.Preferred, QSizePolicy.Policy.Preferred);
    private QCursor cursor = new QCursor(Qt.CursorShape.ArrowCursor);
    private final List<QAction> actions = new ArrayList<QAction>();

    public QWidget()
    {
        this(null);
    }

    public QWidget(QWidget parent)
    {
        super(parent);
        window = parent == null;
    }

    /**
     * Empty here; in Qt this sets the keyboard focus order.
     */
    public static void setTabOrder(QWidget first, QWidget second)
    {
    }

    public void setWindowFlags(Qt.WindowType type)
    {
        // The type is ignored and any call makes the widget a window, unlike Qt, where a flag such
        // as Widget does not.
        window = true;
    }

    public void setAttribute(Qt.WidgetAttribute attribute)
    {
    }

    public void setWindowTitle(String title)
    {
        windowTitle = title;
    }

    public String windowTitle()
    {
        return windowTitle;
    }

    public void setWindowModified(boolean modified)
    {
        this.modified = modified;
    }

    public boolean isWindowModified()
    {
        return modified;
    }

    public void setWindowFilePath(String path)
    {
        windowFilePath = path;
    }

    public void setVisible(boolean visible)
    {
        // Qt draws the window instead; this stub prints its title, with [*] turned into * when
        // modified and dropped otherwise.
        if (visible && !this.visible && window)
            System.out.println(windowTitle.replace("[*]", modified ? "*" : ""));
        this.visible = visible;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public void show()
    {
        setVisible(true);
    }

    public void hide()
    {
        setVisible(false);
    }

    public void showFullScreen()
    {
        fullScreen = true;
        show();
    }

    public void showNormal()
    {
        fullScreen = false;
        show();
    }

    public boolean isFullScreen()
    {
        return fullScreen;
    }

    /** Sends a close event to closeEvent and hides the widget only if the event was accepted. */
    public boolean close()
    {
        QCloseEvent event = new QCloseEvent();
        event(event);
        if (event.isAccepted())
            hide();
        return event.isAccepted();
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public void setStyleSheet(String styleSheet)
    {
        this.styleSheet = styleSheet;
    }

    public String styleSheet()
    {
        return styleSheet;
    }

    public void setCursor(QCursor cursor)
    {
        this.cursor = cursor;
    }

    public QCursor cursor()
    {
        return cursor;
    }

    public void resize(QSize size)
    {
        // Unlike Qt, no resize event reaches resizeEvent.
        this.size = size;
    }

    public QSize minimumSizeHint()
    {
        // Fixed here; Qt derives it from the layout.
        return new QSize(0, 0);
    }

    public int width()
    {
        return size.width();
    }

    public int height()
    {
        return size.height();
    }

    public QRect rect()
    {
        return new QRect(0, 0, size.width(), size.height());
    }

    public void update()
    {
    }

    public void setSizePolicy(QSizePolicy policy)
    {
        sizePolicy = policy;
    }

    public QSizePolicy sizePolicy()
    {
        return sizePolicy;
    }

    public void setAcceptDrops(boolean accept)
    {
        acceptDrops = accept;
    }

    public void addAction(QAction action)
    {
        actions.add(action);
    }

    public List<QAction> actions()
    {
        return new ArrayList<QAction>(actions);
    }

    /** Hands the event to the handler for its type. */
    @Override
    public boolean event(QEvent event)
    {
        switch (event.type()) {
            case KeyPress: keyPressEvent((QKeyEvent) event); break;
            case MouseButtonPress: mousePressEvent((QMouseEvent) event); break;
            case MouseButtonDblClick: mouseDoubleClickEvent((QMouseEvent) event); break;
            case MouseMove: mouseMoveEvent((QMouseEvent) event); break;
            case Close: closeEvent((QCloseEvent) event); break;
            case Resize: resizeEvent((QResizeEvent) event); break;
            case DragEnter: dragEnterEvent((QDragEnterEvent) event); break;
            case Drop: dropEvent((QDropEvent) event); break;
        }
        // Always true here; Qt's QWidget::event returns false for event types it does not handle.
        return true;
    }

    protected void keyPressEvent(QKeyEvent event)
    {
        event.ignore();
    }

    protected void mousePressEvent(QMouseEvent event)
    {
    }

    protected void mouseDoubleClickEvent(QMouseEvent event)
    {
    }

    protected void mouseMoveEvent(QMouseEvent event)
    {
    }

    protected void closeEvent(QCloseEvent event)
    {
        event.accept();
    }

    protected void resizeEvent(QResizeEvent event)
    {
    }

    protected void dragEnterEvent(QDragEnterEvent event)
    {
        event.ignore();
    }

    protected void dropEvent(QDropEvent event)
    {
        event.ignore();
    }
}
