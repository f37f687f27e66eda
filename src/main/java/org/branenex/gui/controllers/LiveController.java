package org.branenex.gui.controllers;

import com.trolltech.qt.QSignalEmitter;
import com.trolltech.qt.core.Qt;
import com.trolltech.qt.gui.QCursor;
import com.trolltech.qt.gui.QKeyEvent;
import com.trolltech.qt.gui.QWidget;

import org.branenex.gui.views.LiveView;
import org.branenex.songs.ISetlist;
import org.branenex.songs.Setlist;
import org.branenex.songs.Song;

/**
 * Singleton linking the live view to the active setlist. setView must run before any method that
 * touches view, or that method throws a NullPointerException.
 */
public class LiveController extends QSignalEmitter
{
    private LiveView view;
    private QWidget mainWindow = null;
    /**
     * Created eagerly when the class loads; the constructor is private, so this is the only
     * instance.
     */
    private static final LiveController INSTANCE = new LiveController();

	private LiveController()
	{
						
	}

	public static LiveController getInstance()
	{
		return INSTANCE;
	}

    /**
     * Assign the main window (so that if the Live Window has focus,
     * Alt shortcuts are passed on to the main window).
     *
     * @param main The main window widget.
     */
    public void setMainWindow(QWidget main)
    {
        this.mainWindow = main;
    }
	
    /**
     * Only swaps the global active setlist; the view is not refreshed here.
     */
    public void changeSetlist(Setlist newSet)
    {
    	Setlist.setActiveSetlist(newSet);
    }

    public boolean fullscreen()
    {
    	return view.isFullScreen();
    }
    
    /**
     * The cursor is blanked in fullscreen so no pointer shows on the output screen, and restored
     * to an arrow when leaving it.
     */
    public void setFullscreen(boolean on)
    {
    	if (on) {
    		view.showFullScreen();
    		view.setCursor(new QCursor(Qt.CursorShape.BlankCursor));
    	} else {
    		view.showNormal();
    		view.setCursor(new QCursor(Qt.CursorShape.ArrowCursor));
    	}
    }
    
    public void nextSong()
    {
    	// Unlike PageDown, this emits neither songChanged nor sectionChanged.
    	Song next = Setlist.getActiveSetlist().getNext();
    	view.updateText(next.getText());
    }
    
    public void sectionChanged(Integer section)
    {
    	// Whatever setSection returns is shown directly as the text.
    	view.updateText(Setlist.getActiveSetlist().getCurrent().setSection(section));
    }
    
    public void songSelected(Integer songID)
    {
    	Setlist.getActiveSetlist().jumpTo(songID);
    	view.updateText(Setlist.getActiveSetlist().getCurrent().firstSection().text);
    	// songChanged is emitted before sectionChanged(0), so listeners see the new song before
    	// its section resets.
    	songChanged.emit(songID);
    	sectionChanged.emit(0);
    }
    
    public Signal1<Integer> sectionChanged = new Signal1<Integer>();
    public Signal1<Integer> songChanged = new Signal1<Integer>();

    public void clearScreen(boolean toggle)
    {
    	view.setCleared(toggle);
    }

    /**
     * Turns blanking (via a black screen) on or off.
     */
    public void blackScreen(boolean toggle)
    {
    	view.setBlanked(toggle);
    }
    
    public void keyPressEvent(QKeyEvent event)
    {
        // F toggles fullscreen and Escape only leaves it. Both return early, so these keys never
        // navigate or get forwarded to the main window.
        if (event.key() == Qt.Key.Key_F.value()) {
            if (fullscreen()) {
                setFullscreen(false);
            } else {
                setFullscreen(true);
            }
            return;
        } else if (event.key() == Qt.Key.Key_Escape.value()) { 
            setFullscreen(false);
            return;
        }

        // Down and Up step through sections of the current song. PageDown and PageUp change song
        // and reset to section 0. Down and Up wait for a song to be chosen, PageDown and PageUp for
        // a song in the setlist.
        ISetlist curSetlist = Setlist.getActiveSetlist();
        if (event.key() == Qt.Key.Key_Down.value() && curSetlist.getCurrent() != null) {
            view.updateText(curSetlist.getCurrent().nextSection().text);
            // The section ID is read after the move, so the emitted ID is the new position.
            int curSection = curSetlist.getCurrent().getCurrentSectionID();
            sectionChanged.emit(curSection);
        }
        if (event.key() == Qt.Key.Key_Up.value() && curSetlist.getCurrent() != null) {
            view.updateText(curSetlist.getCurrent().prevSection().text);
            int curSection = curSetlist.getCurrent().getCurrentSectionID();
            sectionChanged.emit(curSection);
        }
        if (event.key() == Qt.Key.Key_PageDown.value() && !curSetlist.isEmpty()) {
            // getNext moves the current song, so getCurrentID below already reports the new song.
            view.updateText(curSetlist.getNext().firstSection().text);
            System.out.println(curSetlist.getCurrentID());
            sectionChanged.emit(0);
            songChanged.emit(curSetlist.getCurrentID());
        }
        if (event.key() == Qt.Key.Key_PageUp.value() && !curSetlist.isEmpty()) {
            view.updateText(curSetlist.getPrev().firstSection().text);
            System.out.println(curSetlist.getCurrentID());
            sectionChanged.emit(0);
            songChanged.emit(curSetlist.getCurrentID());
        }
        // This check is independent of the keys above: an Alt-modified navigation key both
        // navigates and is forwarded. mainWindow stays null until setMainWindow is called.
        if (event.modifiers().isSet(Qt.KeyboardModifier.AltModifier)) {
            //Pass Alt key combinations on to the main window
            //to emulate its shortcuts.
            System.out.println("Sending event "+event.toString()+" to mainwindow.");
            mainWindow.event(event);
        }
    }

    public void close()
    {
        view.close();
    }

    /**
     * Means that the view needs to be refreshed.
     * e.g. if we change background of text and then want it changed even if no text in field.
     */
    public void viewChanged()
    {
        view.redraw();
    }

    /**
     * Empty the live view entirely. No text to be displayed.
     */
    public void empty()
    {
        view.empty();
    }

    public void setView(LiveView liveView)
    {
        // Sets up the view's back-reference to this controller, then shows the view.
        view = liveView;
        view.setController(this);
        view.show();
    }

}
