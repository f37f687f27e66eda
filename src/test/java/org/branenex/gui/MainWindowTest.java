/*
 * Runs the whole main window for each test, with songs stored in the temporary database, and
 * reaches its private widgets through reflection. The tests cover first start and settings
 * defaults, the song editor, deleting, adding to the setlist by button, double click and drop,
 * dragging, removing, reordering, undo and redo, saving and opening setlist files, help, and
 * quitting. Questions the program asks are answered in advance through answer, and its printed
 * messages are checked through printed.
 */
package org.branenex.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.trolltech.qt.core.QByteArray;
import com.trolltech.qt.core.QEvent;
import com.trolltech.qt.core.QMimeData;
import com.trolltech.qt.core.QPoint;
import com.trolltech.qt.core.QSettings;
import com.trolltech.qt.core.Qt;
import com.trolltech.qt.gui.QAction;
import com.trolltech.qt.gui.QColor;
import com.trolltech.qt.gui.QDropEvent;
import com.trolltech.qt.gui.QMouseEvent;
import com.trolltech.qt.gui.QWidget;
import com.trolltech.qt.sql.QSqlQuery;

import java.io.File;

import org.branenex.database.ISongDao;
import org.branenex.database.SongDaoFactory;
import org.branenex.songs.Setlist;
import org.branenex.songs.Song;
import org.junit.Test;

public class MainWindowTest extends ProgramTest {

	private MainWindow window;
	private Ui_MainWindow ui;
	private SongDatabaseWidget songs;
	private SetlistWidget setlist;

	/**
	 * Stores the given songs, shows the window and keeps the private list widgets that the tests
	 * drive.
	 */
	private void open(Song... stored) throws Exception {
		window = start(stored);
		ui = field(window, "ui");
		songs = field(window, "songDBWidget");
		setlist = field(window, "setlistWidget");
	}

	/**
	 * Each song gets the text "text of" followed by its title. All database rows are selected and
	 * added with one click, so the setlist holds the songs in database row order.
	 */
	private void openWithSetlist(String... titles) throws Exception {
		Song[] stored = new Song[titles.length];
		for (int i = 0; i < titles.length; i++)
			stored[i] = new Song(titles[i], "text of " + titles[i], "");
		open(stored);
		for (int i = 0; i < titles.length; i++)
			select(songs, i);
		ui.addSong.click();
	}

	private static QMouseEvent mouse(QEvent.Type type, int row, int dx) {
		// The point lies 5 pixels into the given row, counting rows of ROW_HEIGHT from the top. dx
		// shifts it to the right, which is used for drag moves.
		return new QMouseEvent(type, new QPoint(5 + dx, row * SongDatabaseWidget.ROW_HEIGHT + 5),
				Qt.MouseButton.LeftButton, new Qt.MouseButtons(Qt.MouseButton.LeftButton));
	}

	@Test
	public void startStoresDefaultsOnceAndShowsBothWindows() throws Exception {
		File defaultDatabase = new File("branenex.db");
		// The file is deleted first so that this is a first start. The final delete must succeed,
		// which shows that main created the file.
		defaultDatabase.delete();
		MainWindow.main(new String[0]);
		// \R splits on any line break. Exactly two lines must be printed, the first being "Live
		// View".
		String[] shown = printed.toString().trim().split("\\R");
		assertEquals(2, shown.length);
		assertEquals("Live View", shown[0]);
		QSettings settings = new QSettings();
		// The version comes from the application version set in ProgramTest, and the first start
		// stores it with the defaults.
		assertEquals("0.6.2", settings.value("main/version"));
		assertEquals(new QColor("black"), settings.value("liveview/textColor"));
		SongDaoFactory.createSongDao().insertSong(new Song("Kept", "text", ""));

		// A changed setting must survive a second start, and the stored song must still be
		// counted, so defaults and the database are only set up on a first start.
		settings.setValue("liveview/textColor", new QColor("red"));
		MainWindow.main(new String[0]);
		assertEquals(new QColor("red"), settings.value("liveview/textColor"));
		assertEquals(1, SongDaoFactory.createSongDao().count());
		assertTrue(defaultDatabase.delete());
	}

	@Test
	public void newSongIsSavedOnlyWithTitleAndText() throws Exception {
		open();
		// The editor is found as the newest child of the window. Accepting it with both title and
		// text saves the song and lists it.
		ui.actionNewSong.trigger();
		SongEditWindow edit = child(window, SongEditWindow.class);
		edit.ui.titleEdit.setText("Morning");
		edit.ui.songTextEdit.setPlainText("Morning has broken");
		edit.ui.buttonBox.accepted.emit();
		assertEquals("Morning", rows(songs));

		// With no text, the editor closes, but the final count of 1 shows that nothing was stored.
		ui.actionNewSong.trigger();
		edit = child(window, SongEditWindow.class);
		edit.ui.titleEdit.setText("No text");
		edit.ui.buttonBox.accepted.emit();
		assertFalse(edit.isVisible());

		// With no title, the editor stays open and prints "Missing title".
		ui.actionNewSong.trigger();
		edit = child(window, SongEditWindow.class);
		edit.ui.songTextEdit.setPlainText("No title");
		edit.ui.buttonBox.accepted.emit();
		assertTrue(edit.isVisible());
		assertTrue(printed.toString().contains("Missing title"));
		assertEquals(1, SongDaoFactory.createSongDao().count());
	}

	@Test
	public void songThatCannotBeStoredKeepsTheEditorOpen() throws Exception {
		open(new Song("Old", "old text", ""));
		// With the table dropped, both an edit and a new song fail to save, so each editor stays
		// open and "Error saving song" is printed.
		new QSqlQuery("DROP TABLE songs");
		select(songs, 0);
		ui.actionEdit.trigger();
		SongEditWindow edit = child(window, SongEditWindow.class);
		edit.ui.songTextEdit.setPlainText("new text");
		edit.ui.buttonBox.accepted.emit();
		assertTrue(edit.isVisible());

		ui.actionNewSong.trigger();
		edit = child(window, SongEditWindow.class);
		edit.ui.titleEdit.setText("Morning");
		edit.ui.songTextEdit.setPlainText("Morning has broken");
		edit.ui.buttonBox.accepted.emit();
		assertTrue(edit.isVisible());
		assertTrue(printed.toString().contains("Error saving song"));
	}

	@Test
	public void editStoresChangesUnderTheSameIdAndAnUnchangedFormNothing() throws Exception {
		open(new Song("Old", "old text", ""));
		ISongDao dao = SongDaoFactory.createSongDao();
		int id = dao.getAllSongs().get(0).getId();
		select(songs, 0);
		ui.actionEdit.trigger();
		SongEditWindow edit = child(window, SongEditWindow.class);
		assertEquals("old text", edit.ui.songTextEdit.toPlainText());
		edit.ui.titleEdit.setText("New");
		edit.ui.songTextEdit.setPlainText("new text");
		edit.ui.buttonBox.accepted.emit();
		// The edit is stored under the old id, and the list shows the new title.
		assertEquals("New", dao.getSongByID(id).getTitle());
		assertEquals("new text", dao.getSongByID(id).getText());
		assertEquals("New", rows(songs));

		select(songs, 0);
		ui.actionEdit.trigger();
		edit = child(window, SongEditWindow.class);
		// The stored song is changed behind the open editor. Accepting the unchanged form must
		// keep that change, so an unchanged form writes nothing.
		Song changedElsewhere = new Song("New", "changed elsewhere", "");
		changedElsewhere.setId(id);
		dao.updateSong(changedElsewhere);
		edit.ui.buttonBox.accepted.emit();
		assertEquals("changed elsewhere", dao.getSongByID(id).getText());
	}

	@Test
	public void deleteRemovesTheSelectedSongsOnlyWhenConfirmed() throws Exception {
		open(new Song("A", "a", ""), new Song("B", "b", ""), new Song("C", "c", ""));
		select(songs, 0, 2);
		// Rows 0 and 2 are selected. With "Cancel" nothing is deleted, and with "Yes" only B is
		// left in the list and in the database.
		answer("Cancel");
		ui.actionDelete.trigger();
		assertEquals("A, B, C", rows(songs));

		select(songs, 0, 2);
		answer("Yes");
		ui.actionDelete.trigger();
		assertEquals("B", rows(songs));
		assertEquals(1, SongDaoFactory.createSongDao().count());
	}

	@Test
	public void songsAreAddedByButtonDoubleClickAndDrop() throws Exception {
		open(new Song("A", "a", ""), new Song("B", "b", ""), new Song("C", "c", ""));
		select(songs, 0, 1);
		ui.addSong.click();
		assertEquals("1 - A, 2 - B", rows(setlist));
		// A press must come before the double click on row 2, which then appends C as item 3.
		songs.event(mouse(QEvent.Type.MouseButtonPress, 2, 0));
		songs.event(mouse(QEvent.Type.MouseButtonDblClick, 2, 0));
		assertEquals("1 - A, 2 - B, 3 - C", rows(setlist));

		QMimeData mime = new QMimeData();
		// The dropped text joins the song ids with "+". The "x" between them adds nothing, so only
		// A and B are appended, as items 4 and 5.
		mime.setData("text/plain", new QByteArray(((Song) songs.item(0).data(Qt.ItemDataRole.UserRole)).getId() + "+x+"
				+ ((Song) songs.item(1).data(Qt.ItemDataRole.UserRole)).getId()));
		setlist.event(new QDropEvent(QEvent.Type.Drop, mime, songs));
		assertEquals("1 - A, 2 - B, 3 - C, 4 - A, 5 - B", rows(setlist));
	}

	@Test
	public void dragStartsFromAPressedSong() throws Exception {
		open(new Song("A", "a", ""), new Song("B", "b", ""));
		// A press on row 1 followed by a move of 30 pixels starts the drag and leaves B as the
		// only selected item.
		songs.event(mouse(QEvent.Type.MouseButtonPress, 1, 0));
		songs.event(mouse(QEvent.Type.MouseMove, 1, 30));
		assertEquals(1, songs.selectedItems().size());
		assertEquals("B", songs.selectedItems().get(0).text());
	}

	@Test
	public void removeAndMoveRenumberTheSetlist() throws Exception {
		openWithSetlist("A", "B", "C");
		// Remove with no selection does nothing. With row 0 selected it takes out A, and the
		// remaining items are numbered again from 1.
		ui.removeSong.click();
		assertEquals("1 - A, 2 - B, 3 - C", rows(setlist));
		select(setlist, 0);
		ui.removeSong.click();
		assertEquals("1 - B, 2 - C", rows(setlist));

		// Moving down reorders both the list and the active Setlist. At the bottom, Down changes
		// nothing, and at the top, Up changes nothing.
		select(setlist, 0);
		ui.moveSongDown.click();
		assertEquals("1 - C, 2 - B", rows(setlist));
		assertEquals("B", Setlist.getActiveSetlist().getAt(1).getTitle());
		ui.moveSongDown.click();
		assertEquals("1 - C, 2 - B", rows(setlist));
		ui.moveSongUp.click();
		assertEquals("1 - B, 2 - C", rows(setlist));
		ui.moveSongUp.click();
		assertEquals("1 - B, 2 - C", rows(setlist));

		// This appends A, giving "B, C, A". Rows 0 and 1 then move down together past A, giving
		// "A, B, C".
		songs.setCurrentRow(0);
		ui.addSong.click();
		select(setlist, 0, 1);
		ui.moveSongDown.click();
		assertEquals("1 - A, 2 - B, 3 - C", rows(setlist));
	}

	@Test
	public void undoAndRedoFollowTheCleanState() throws Exception {
		openWithSetlist("A", "B");
		// The first two actions of the Edit menu are undo and redo. Adding two songs made two undo
		// steps.
		QAction undo = ui.menuEdit.actions().get(0), redo = ui.menuEdit.actions().get(1);
		assertTrue(window.isWindowModified());
		undo.trigger();
		assertEquals("1 - A", rows(setlist));
		// Undoing both steps returns to the clean state, so the window is no longer marked
		// modified.
		undo.trigger();
		assertEquals("", rows(setlist));
		assertFalse(window.isWindowModified());
		redo.trigger();
		redo.trigger();
		assertEquals("1 - A, 2 - B", rows(setlist));

		select(setlist, 0);
		ui.removeSong.click();
		assertEquals("1 - B", rows(setlist));
		// Undo puts A back in the active Setlist model as well as in the list.
		undo.trigger();
		assertEquals("1 - A, 2 - B", rows(setlist));
		assertEquals(2, Setlist.getActiveSetlist().count());
		redo.trigger();
		assertEquals("1 - B", rows(setlist));
	}

	@Test
	public void setlistIsSavedAndOpenedAgain() throws Exception {
		openWithSetlist("A", "B");
		Setlist.getActiveSetlist().setName("Sunday");
		// The .ows file is created in the temporary folder, while the .txt path is only named.
		File saved = home.newFile("sunday.ows"), refused = new File(home.getRoot(), "sunday.txt");

		// A name without the .ows ending is refused with "Illegal filename", and no file is
		// written.
		answer(refused.getPath());
		ui.actionSave_As.trigger();
		assertTrue(printed.toString().contains("Illegal filename"));
		assertFalse(refused.exists());

		// A successful Save As clears the modified mark. The later Save writes the reordered list
		// to the same file without asking for a name.
		answer(saved.getPath());
		ui.actionSave_As.trigger();
		assertFalse(window.isWindowModified());
		select(setlist, 0);
		ui.moveSongDown.click();
		ui.actionSave.trigger();

		// Replacing the active setlist makes sure the opened name, order and texts come from the
		// file and not from memory.
		Setlist.setActiveSetlist(new Setlist());
		answer(saved.getPath());
		ui.actionOpen.trigger();
		Setlist opened = Setlist.getActiveSetlist();
		assertEquals("Sunday", opened.getName());
		assertEquals("B", opened.getAt(0).getTitle());
		assertEquals("text of A", opened.getAt(1).getText());
		assertEquals("1 - B, 2 - A", rows(setlist));
		// "[*]" is the place where Qt shows the modified mark in the title.
		assertTrue(window.windowTitle().endsWith(" - sunday.ows[*]"));

		// Save As on the new, empty setlist must print nothing.
		ui.actionNew.trigger();
		printed.reset();
		ui.actionSave_As.trigger();
		assertEquals("", printed.toString());
	}

	@Test
	public void newSetlistAsksAboutUnsavedChanges() throws Exception {
		openWithSetlist("A");
		// "Cancel" keeps the setlist. "Discard" empties both the list and the model and clears the
		// modified mark.
		answer("Cancel");
		ui.actionNew.trigger();
		assertEquals("1 - A", rows(setlist));
		answer("Discard");
		ui.actionNew.trigger();
		assertEquals("", rows(setlist));
		assertTrue(Setlist.getActiveSetlist().isEmpty());
		assertFalse(window.isWindowModified());
	}

	@Test
	public void helpShowsTheHelpPageAndAboutTheVersion() throws Exception {
		open();
		// The help action opens a dialog titled "How to use the program", and About prints the
		// version set in ProgramTest.
		ui.actionBraneNex_Help.trigger();
		assertEquals("How to use the program", child(window, HelpDialog.class).windowTitle());
		ui.actionAbout_BraneNex.trigger();
		assertTrue(printed.toString().contains(" 0.6.2: "));
	}

	@Test
	public void quitAsksAboutUnsavedChangesAndClosesEverything() throws Exception {
		openWithSetlist("A");
		// The live view is taken before quitting, so its visibility can be checked afterwards.
		QWidget liveView = child(window, org.branenex.gui.views.LiveView.class);
		answer("Cancel");
		ui.actionQuit.trigger();
		assertTrue(window.isVisible());
		answer("Discard");
		ui.actionQuit.trigger();
		assertFalse(window.isVisible());
		assertFalse(liveView.isVisible());
		// After quitting, a new query reports an error, which shows that the database connection
		// was closed.
		assertTrue(new QSqlQuery("SELECT 1").lastError().isValid());
	}
}
