package org.branenex.gui.views;

import com.trolltech.qt.QSignalEmitter;
import com.trolltech.qt.core.QRectF;
import com.trolltech.qt.core.QSettings;
import com.trolltech.qt.core.QTimer;
import com.trolltech.qt.core.Qt;
import com.trolltech.qt.gui.QColor;
import com.trolltech.qt.gui.QFont;
import com.trolltech.qt.gui.QGraphicsTextItem;
import com.trolltech.qt.gui.QPainter;
import com.trolltech.qt.gui.QPen;
import com.trolltech.qt.gui.QStyleOptionGraphicsItem;
import com.trolltech.qt.gui.QTextOption;
import com.trolltech.qt.gui.QWidget;

/**
 * Text item that fades by timer. status tracks the phase, and itemFinished is emitted once a
 * fade-out reaches zero opacity.
 */
public class TextItem extends QGraphicsTextItem
{
    public enum TextItemStatus
    {
        FadeOut,
        FadeIn,
        Visible,
        Removed,
        Preloaded,
    }

    private TextItemStatus status = TextItemStatus.Preloaded;
    private QTimer fadeOut = new QTimer(this);
    private QTimer fadeIn = new QTimer(this);

    public QSignalEmitter.Signal1<QGraphicsTextItem> itemFinished = new QSignalEmitter.Signal1<QGraphicsTextItem>();

    private QSettings s = new QSettings();

    private double stepsize;
    private int steptime;
    private int margin;

    private String text;

    private QRectF rect;

    public TextItem(int margin, String text)
    {
        super();
        this.margin = margin;
        this.text = text;

        // Starts invisible; the owner either fades it in or sets its opacity directly.
        this.setOpacity(0.0);

        //Work these values out from user input.
        double speed = Double.parseDouble(s.value("liveview/transitionSpeed", 0.3).toString());
        //Transitions twice as fast in each direction
        speed = speed/2;
        double quality = Integer.parseInt(s.value("liveview/transitionQuality",30).toString());

        // With the defaults, speed 0.3 is halved to 0.15 s. Quality 30 gives steptime ceil(33.3) =
        // 34 ms and numsteps ceil(0.15 / 34 * 1000) = ceil(4.41) = 5. That makes a stepsize of
        // 0.2, so a fade takes about 170 ms.
        steptime = (int)Math.ceil((1.0/quality)*1000);
        int numsteps = (int)Math.ceil((speed/steptime)*1000);

        stepsize = 1.0/numsteps;
        status = TextItemStatus.Preloaded;
        // Connected once, so fading out again does not double the steps or the finished signal.
        fadeOut.timeout.connect(this, "fadeOutStep()");
    }

    @Override
    public QRectF boundingRect() {
        // rect is only assigned in paint, so it reflects the scene rect as of the last paint.
        // Before the first paint the item covers the scene it is in.
        if (rect == null)
            return scene() == null ? new QRectF(0, 0, 0, 0) : scene().sceneRect();
        return rect;
    }
    
    @Override
    public void paint(QPainter painter, QStyleOptionGraphicsItem option,
                             QWidget widget)
    {
        QTextOption ops = new QTextOption();
        ops.setAlignment(Qt.AlignmentFlag.AlignCenter, Qt.AlignmentFlag.AlignVCenter);


        // paint draws the text itself with the saved colour and font, defaulting to black
        // Sans-serif 36. The font and colour set on the item are not used here.
        QPen pen = new QPen((QColor)s.value("liveview/textColor", QColor.black));
        painter.setPen(pen);
        painter.setFont((QFont)s.value("liveview/font", new QFont("Sans-serif", 36)));

        painter.setRenderHint(QPainter.RenderHint.HighQualityAntialiasing);

        QRectF rect = scene().sceneRect();

        // An 800x600 scene with margin 20 gives a 760x560 rect at (20,20), and the text is centred
        // in it.
        rect.adjust(margin,margin,-margin,-margin);

        this.rect = rect;

        painter.drawText(rect, text, ops);
    }

    public TextItemStatus getStatus()
    {
        return status;
    }

    /**
     * Gradually get the opacity back to 1.
     */
    public void fadeIn()
    {
        status = TextItemStatus.FadeIn;
        //Gradually increase the opacity on each timer step.
        fadeIn.timeout.connect(this, "fadeInStep()");
        fadeIn.start(steptime);
    }

    public void fadeInStep()
    {
        double opacity = this.opacity();
        if (opacity >= 1.0) {
            fadeIn.stop();
            status = TextItemStatus.Visible;
            return;
        }
        // If fadeOut has started meanwhile, the fade-in timer stops on its next tick so the two
        // fades do not fight.
        if (status == TextItemStatus.FadeOut) {
            fadeIn.stop();
            return;
        }
        this.setOpacity(opacity + stepsize);

    }

    /**
     * Gradually change the opacity of the text item to 0. Emit a signal so that LiveView
     * can then be guaranteed to delete the text item. Once done, the status is set to
     * removed.
     */
    public void fadeOut()
    {
        status = TextItemStatus.FadeOut;
        fadeOut.start(steptime);
    }

    public void fadeOutStep()
    {
        double opacity = this.opacity();

        // The timer stops before the emission, so itemFinished fires only once per completed
        // fade-out.
        if (opacity <= 0.0) {
            fadeOut.stop();
            status = TextItemStatus.Removed;
            itemFinished.emit(this);
            return;
        } else if (status == TextItemStatus.FadeIn) {
            fadeOut.stop();
            return;

        }

        this.setOpacity(opacity - stepsize);
    }

}
