/*
 * Drives the live display through the main window: song A has three tagged sections and song B has
 * one, and both are put in the setlist, with the first row sent live before each test. The helpers
 * read the scene of the LiveView that the LiveController singleton holds. liveText returns the
 * HTML of its text item, or null when the screen is cleared, and covered reports whether the black
 * cover rectangle is on top. Key and mouse events are delivered straight to the widgets, so each
 * assertion sees the result of its event.
 */
package org.branenex.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.trolltech.qt.core.QEvent;
import com.trolltech.qt.core.QPoint;
import com.trolltech.qt.core.Qt;
import com.trolltech.qt.gui.QColor;
import com.trolltech.qt.gui.QGraphicsItem;
import com.trolltech.qt.gui.QGraphicsRectItem;
import com.trolltech.qt.gui.QKeyEvent;
import com.trolltech.qt.gui.QMouseEvent;
import com.trolltech.qt.gui.QTextCursor;
import com.trolltech.qt.gui.QWidget;

import org.branenex.gui.controllers.LiveController;
import org.branenex.gui.views.LiveView;
import org.branenex.gui.views.TextItem;
import org.branenex.songs.Song;
import org.junit.Before;
import org.junit.Test;

public class LiveTest extends ProgramTest {

	private MainWindow window;
	private Ui_MainWindow ui;
	private SetlistWidget setlist;
	private LiveSongWidget songText;
	private LiveView view;

	@Before
	public void goLive() throws Exception {
		// The tag lines are removed from the section texts, so the first section shows as "first
		// verse".
		window = start(new Song("A", "[Verse 1]\nfirst verse\n\n[Chorus]\nthe chorus\n\n[End]\nthe end", ""),
				new Song("B", "only section", ""));
		ui = field(window, "ui");
		setlist = field(window, "setlistWidget");
		songText = field(window, "liveSongWidget");
		view = field(LiveController.getInstance(), "view");
		// field returns a generic type, so the cast fixes the type that select takes. Rows 0 and 1
		// of the database list are selected.
		select((SongDatabaseWidget) field(window, "songDBWidget"), 0, 1);
		ui.addSong.click();
		// Emitting the signal for row 0 puts song A live, starting at its first section.
		setlist.songSelected.emit(0);
	}

	/**
	 * The first TextItem found in the scene stands for the live text. Null means that no text item
	 * is shown.
	 */
	private String liveText() {
		for (QGraphicsItem item : view.scene().items())
			if (item instanceof TextItem)
				return ((TextItem) item).toHtml();
		return null;
	}

	/**
	 * The cover is found by its z value of 10000. The cast assumes that the item at that depth is
	 * a rectangle, and only a black brush counts as covered.
	 */
	private boolean covered() {
		for (QGraphicsItem item : view.scene().items())
			if (item.zValue() == 10000.0)
				return ((QGraphicsRectItem) item).brush().color().equals(QColor.black);
		return false;
	}

	private void key(QWidget target, Qt.Key key, Qt.KeyboardModifier... modifiers) {
		// Calling event directly runs the handler at once, instead of posting the event to the
		// queue.
		target.event(new QKeyEvent(QEvent.Type.KeyPress, key.value(), new Qt.KeyboardModifiers(modifiers)));
	}

	@Test
	public void selectedSongAndSectionGoLive() {
		assertEquals("first verse", liveText());
		assertTrue(songText.document().toHtml().contains("<p class=\"verse selected\">"));
		assertEquals(0, setlist.currentRow());

		QTextCursor cursor = songText.textCursor();
		// Moving two blocks forward puts the cursor in the third paragraph, the End section, which
		// the double click then sends live.
		cursor.movePosition(QTextCursor.MoveOperation.NextBlock, QTextCursor.MoveMode.MoveAnchor, 2);
		songText.setTextCursor(cursor);
		songText.event(new QMouseEvent(QEvent.Type.MouseButtonDblClick, new QPoint(1, 1),
				Qt.MouseButton.LeftButton, new Qt.MouseButtons(Qt.MouseButton.LeftButton)));
		assertEquals("the end", liveText());
		assertTrue(songText.document().toHtml().contains("<p class=\"end selected\">"));
		assertFalse(songText.document().toHtml().contains("verse selected"));
	}

	@Test
	public void keysMoveThroughSectionsAndSongs() {
		// A Down key on the view and one on the song text each advance one section: verse, then
		// chorus, then end.
		key(view, Qt.Key.Key_Down);
		key(songText, Qt.Key.Key_Down);
		assertEquals("the end", liveText());
		assertTrue(songText.document().toHtml().contains("<p class=\"end selected\">"));
		// At the last section Down leaves the end on screen.
		key(view, Qt.Key.Key_Down);
		assertEquals("the end", liveText());
		// Three Ups from the end give chorus, then verse, and then stay on the verse.
		key(view, Qt.Key.Key_Up);
		key(view, Qt.Key.Key_Up);
		key(view, Qt.Key.Key_Up);
		assertEquals("first verse", liveText());

		// PageDown moves to the next song in the setlist and follows it in the setlist's current
		// row. At the last song it stays put.
		key(view, Qt.Key.Key_PageDown);
		assertEquals("only section", liveText());
		assertEquals(1, setlist.currentRow());
		key(view, Qt.Key.Key_PageDown);
		assertEquals("only section", liveText());
		key(view, Qt.Key.Key_PageUp);
		assertEquals("first verse", liveText());
		assertEquals(0, setlist.currentRow());

		// Alt with Down, sent while song A is at its first section, must show the chorus.
		key(view, Qt.Key.Key_Down, Qt.KeyboardModifier.AltModifier);
		assertEquals("the chorus", liveText());

		// The setlist has unsaved changes, so New asks first, and the queued "Discard" lets it go
		// on. With an empty setlist, Down and PageUp leave no text live.
		answer("Discard");
		ui.actionNew.trigger();
		key(view, Qt.Key.Key_Down);
		key(view, Qt.Key.Key_PageUp);
		assertNull(liveText());
	}

	@Test
	public void fAndEscapeSwitchFullscreen() {
		// F toggles full screen and hides the mouse pointer while the view is full screen.
		key(view, Qt.Key.Key_F);
		assertTrue(view.isFullScreen());
		assertEquals(Qt.CursorShape.BlankCursor, view.cursor().shape());
		key(view, Qt.Key.Key_F);
		assertFalse(view.isFullScreen());
		key(view, Qt.Key.Key_F);
		// Escape sent to the song text leaves full screen, but the live text stays as it was.
		key(songText, Qt.Key.Key_Escape);
		assertFalse(view.isFullScreen());
		assertEquals("first verse", liveText());
	}

	@Test
	public void clearAndBlackScreenFromButtonsAndMenu() {
		// child returns the newest SettingsWindow of the main window, and the click toggles its
		// fade check before the screen changes below are tested.
		ui.actionSettings.trigger();
		child(window, SettingsWindow.class).ui.useTransCheck.click();
		// Clear works as a toggle: a second click brings back the same section. The menu action
		// behaves the same way.
		ui.clearButton.click();
		assertNull(liveText());
		ui.clearButton.click();
		assertEquals("first verse", liveText());
		ui.actionClearScreen.trigger();
		assertNull(liveText());
		ui.actionClearScreen.trigger();
		assertEquals("first verse", liveText());

		ui.blackButton.click();
		assertTrue(covered());
		ui.blackButton.click();
		assertFalse(covered());
		ui.actionBlackScreen.trigger();
		assertTrue(covered());
		ui.actionBlackScreen.trigger();
		assertFalse(covered());
		// Two calls with true followed by one with false must uncover the screen, so repeated
		// calls with true are not counted.
		LiveController.getInstance().blackScreen(true);
		LiveController.getInstance().blackScreen(true);
		LiveController.getInstance().blackScreen(false);
		assertFalse(covered());
	}
}
