package org.branenex.gui.views;

import com.trolltech.qt.core.QSettings;
import com.trolltech.qt.core.Qt;
import com.trolltech.qt.gui.QBrush;
import com.trolltech.qt.gui.QColor;
import com.trolltech.qt.gui.QFont;
import com.trolltech.qt.gui.QGraphicsRectItem;
import com.trolltech.qt.gui.QGraphicsScene;
import com.trolltech.qt.gui.QGraphicsTextItem;
import com.trolltech.qt.gui.QGraphicsView;
import com.trolltech.qt.gui.QImage;
import com.trolltech.qt.gui.QKeyEvent;
import com.trolltech.qt.gui.QPainter;
import com.trolltech.qt.gui.QResizeEvent;
import com.trolltech.qt.gui.QTransform;
import com.trolltech.qt.opengl.QGL;
import com.trolltech.qt.opengl.QGLFormat;
import com.trolltech.qt.opengl.QGLWidget;

import org.branenex.gui.MainWindow;
import org.branenex.gui.controllers.LiveController;

/**
 * Shows the current text over a background in a fixed 800x600 scene that is scaled to the window.
 * Z order: background 0, text 99, black blank plane 10000.
 */
public class LiveView extends QGraphicsView
{
    private TextItem textItem;
    private QGraphicsRectItem backgroundPlane;
    private QGraphicsRectItem blankPlane;
    private LiveController controller;

    private String currentText = "";

    private int margin = 20;

    //Settings
    private QSettings s;

    //State booleans (blanking/clearing).
    private boolean blanked = false;
    private boolean cleared = false;

    //Scale factors from the scene size to the view size.
    private double scaleW = 1.0;
    private double scaleH = 1.0;

    private boolean transitionsEnabled;

    /**
     * Constructor.
     * @param parent
     */
    public LiveView(MainWindow parent)
    {
        super(parent);
        // Makes it a separate top-level window even though it is parented to the main window.
        this.setWindowFlags(Qt.WindowType.Window);
        s = new QSettings();

        QGraphicsScene scene = new QGraphicsScene(0,0,800,600);
    
        this.setScene(scene);

        //Draw the background.
        backgroundPlane = new QGraphicsRectItem(scene().sceneRect());

        this.setGraphicsSettings();
        this.setWindowTitle("Live View");
        this.show();

        // Placeholder item that is never added to the scene or connected to removeItem, so its
        // itemFinished emission removes nothing.
        textItem = new TextItem(margin, currentText);
        drawBackground();
    }

    /**
     * Set the Live View's controller.
     * @param controller LiveController instance.
     */
    public void setController(LiveController controller)
    {
        this.controller = controller;
    }

    /**
     * Set whether the the screen is blacked out or not. When blacked out, no text
     * is displayed. Text is stored in the "currentText field."
     * @param blanked
     */
    public void setBlanked(boolean blanked)
    {
        this.blanked = blanked;
        if (blanked) {
            // Blanking again keeps the plane already shown, so unblanking removes it.
            if (scene().items().contains(blankPlane))
                return;
            //Set a black rectangle to go over everything.
            blankPlane = new QGraphicsRectItem(scene().sceneRect());
            blankPlane.setBrush(new QBrush(QColor.black));
            // 10000 keeps the black plane above the text (99) and the background (0).
            blankPlane.setZValue(10000.0);
            scene().addItem(blankPlane);
        } else {
            // The containment check avoids removing a plane that is not in the scene, such as
            // before the first blanking.
            if (scene().items().contains(blankPlane))
                scene().removeItem(blankPlane);
        }
    }

    /**
     * Sets whether the screen should be cleared (i.e. background only). Unlike
     * blanked, this does not change the currentText field.
     * @param cleared
     */
    public void setCleared(boolean cleared)
    {
        this.cleared = cleared;
        if (cleared) {
            //Fade text item out.
            if (transitionsEnabled) {
                textItem.fadeOut();
            } else {
                //Remove text instantly.
                textItem.itemFinished.emit(textItem);
            }
        } else {
            //Add the text item back in.
            updateText(currentText);
        }
    }
    
    /**
     * Update current text. Replaces the displayed text item with a new one.
     *
     * @param newText The text to change to.
     */
    public void updateText(String newText)
    {
        //If blank
        if (newText.isEmpty()) return;
        // Only a fully visible item fades out. An item still fading in, or with transitions off,
        // is removed at once.
        if (textItem.getStatus() == TextItem.TextItemStatus.Visible &&
                transitionsEnabled) {
            //Remove existing text.
            textItem.fadeOut();
        } else {
            //Make sure the textItem is removed.
            textItem.itemFinished.emit(textItem);
        }

        // Stores the raw text with newlines, before the <br /> substitution, so later redraws
        // substitute again from the original.
        currentText = newText;

        //Create a new text item. This will later be faded in.
        textItem = new TextItem(margin, newText);

        //Connect signal to remove this item.
        textItem.itemFinished.connect(this, "removeItem(QGraphicsTextItem)");

        //Allow line breaks through the \n escape sequence
        //Replace \n with <br /> so that we can still interpret the text
        //elsewhere as plain text.
        newText = newText.replaceAll("\n", "<br />");

        textItem.setHtml(newText);

        //Supply formatting options.
        // The defaults are the ones TextItem paints with when nothing is saved.
        textItem.setFont((QFont)s.value("liveview/font", new QFont("Sans-serif", 36)));
        textItem.setDefaultTextColor((QColor)s.value("liveview/textColor", QColor.black));

        //Place the text at the view's top-left corner.
        int x = rect().topLeft().x();
        int y = rect().topLeft().y();
        textItem.setPos(x,y);
        // Above the background (0) and below the blank plane (10000).
        textItem.setZValue(99.0);
        scene().addItem(textItem);

        //Generate transition.
        if (transitionsEnabled &&
                (textItem.getStatus() == TextItem.TextItemStatus.Preloaded) && !cleared) {
            textItem.fadeIn();
        } else if (cleared) {
            textItem.setOpacity(0.0);
        } else {
            textItem.setOpacity(1.0);
        }
        scene().update();
    }


    /**
     * Scale the items in the scene when we resize.
     * @param event
     */
    @Override
    public void resizeEvent(QResizeEvent event)
    {
        // A 1024x768 window gives a scale of 1.28 by 1.28. A 1600x600 window gives 2.0 by 1.0,
        // which stretches the text horizontally.
        scaleW = event.size().width() / scene().width();
        scaleH = event.size().height() / scene().height();

        //TODO: Make sure we apply transform to margin.
        QTransform trans = new QTransform();
        trans.scale(scaleW, scaleH);
        setTransform(trans);

        event.accept();
        // The text item is rebuilt after every resize.
        updateText(currentText);
        this.update();
    }

    /**
     * Passes key presses on to the controller's keyPressEvent. Allows user to press escape
     * to quit fullscreen, and F to switch between fullscreen and window mode.
     *
     * @param event
     */
    @Override
    public void keyPressEvent(QKeyEvent event)
    {
        controller.keyPressEvent(event);
    }

    /**
     * Redraw the view. Used when background/text background settings changed.
     */
    public void redraw()
    {
        // setGraphicsSettings runs first, so the text is rebuilt with the current transition
        // setting.
        setGraphicsSettings();
        updateText(currentText);
        drawBackground();
    }

    

    /**
     * Draw the background of the Live View. Checks to see which type of background
     * is to be drawn and loads from settings if necessary.
     *
     */
    private void drawBackground()
    {
        // Removed first so the same plane is never added to the scene twice.
        if (scene().items().contains(backgroundPlane))
            scene().removeItem(backgroundPlane);

        //Determine if background should be image or solid colour.
        //If we're using an image and a filename is supplied, use it.
        //Otherwise, default to using solid colour.
        if (s.value("liveview/useImageBackground","false").
                toString().equals("true")) {
            String filename = (String)s.value("liveview/imageBackgroundFilename", "");
            if (!filename.isEmpty()) {
                //Draw image background.
                QImage background = new QImage(filename);
                // Stretched to the scene's size, ignoring the aspect ratio; the view's transform
                // then scales it to the window.
                background = background.scaled((int) scene().width(),
                                               (int) scene().height(),
                                               Qt.AspectRatioMode.IgnoreAspectRatio,
                                               Qt.TransformationMode.SmoothTransformation);
                backgroundPlane.setBrush(new QBrush(background));
                scene().addItem(backgroundPlane);
                return;
            }
        }
                
        //Else use colour.            
        backgroundPlane.setZValue(0.0);
        // Falls back to white when no colour is saved.
        backgroundPlane.setBrush(new QBrush((QColor)s.value("liveview/backgroundColor",QColor.white)));
        scene().addItem(backgroundPlane);

    }

    /**
     * Set rendering and smoothing settings.
     */
    public void setGraphicsSettings()
    {
        //Update settings cache.
        if (s.value("liveview/transitionsEnabled", "true").toString().equals("true")) {
            transitionsEnabled = true;
        } else {
            transitionsEnabled =false;
        }

        this.setRenderHints(new QPainter.RenderHints(QPainter.RenderHint.Antialiasing,
                                                     QPainter.RenderHint.TextAntialiasing));

        //Set up OpenGL.
        if (s.value("liveview/useOpenGL", "true").toString().equals("true")) {
            // A new OpenGL viewport with sample buffers is created on every call, which includes
            // every redraw.
            QGL.FormatOptions opts = new QGL.FormatOptions( QGL.FormatOption.SampleBuffers);

            QGLWidget gl = new QGLWidget(new QGLFormat(opts), this);
            this.setViewport(gl);
        } else {
            this.setViewport(null);
        }

    }

    public boolean isBlanked()
    {
        return blanked;
    }

    public boolean isCleared()
    {
        return cleared;
    }
    /**
     * Remove a text item from the scene and schedule its native disposal.
     * @param item
     */
    public void removeItem(QGraphicsTextItem item)
    {
        // disposeLater defers native deletion to the event loop, so the item survives the signal
        // emission that triggered this call.
        scene().removeItem(item);
        item.disposeLater();
        // A disposed current item gives way to an unconnected placeholder, as in the constructor,
        // so a later removal never reaches it.
        if (item == textItem)
            textItem = new TextItem(margin, currentText);
    }

    /**
     * Empty the screen entirely.
     */
    public void empty()
    {
        // The item is only taken out of the scene, not disposed, and remains the current textItem.
        if (textItem.scene() != null)
            scene().removeItem(textItem);

        //Set currentText to empty. This means that redraw will have no effect.
        currentText = "";
        this.update();
        scene().update();
    }
}
