/*
 * Main application window and program entry point. main starts Qt, compares the version stored in
 * the settings with the running one to run first-time setup or an upgrade, then shows the window
 * and runs the event loop. The constructor builds the song database list, setlist and live song
 * widgets and connects them to each other and to the shared LiveController, so song and section
 * changes travel from the widgets through the controller back to them. The active setlist lives in
 * Setlist's static state, and the static undo stack records setlist edits; its clean state drives
 * the window's modified marker and the save prompt before a setlist is replaced or the window
 * closes.
 */
package org.branenex.gui;

import com.trolltech.qt.core.QSettings;
import com.trolltech.qt.core.Qt;
import com.trolltech.qt.gui.QAction;
import com.trolltech.qt.gui.QApplication;
import com.trolltech.qt.gui.QCloseEvent;
import com.trolltech.qt.gui.QFileDialog;
import com.trolltech.qt.gui.QIcon;
import com.trolltech.qt.gui.QKeySequence;
import com.trolltech.qt.gui.QListWidgetItem;
import com.trolltech.qt.gui.QMainWindow;
import com.trolltech.qt.gui.QMessageBox;
import com.trolltech.qt.gui.QPixmap;
import com.trolltech.qt.gui.QUndoStack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.branenex.database.ISongDao;
import org.branenex.database.SetlistDao;
import org.branenex.database.SongDaoFactory;
import org.branenex.gui.controllers.LiveController;
import org.branenex.gui.undo.SongAddedCommand;
import org.branenex.gui.undo.SongRemovedCommand;
import org.branenex.gui.views.LiveView;
import org.branenex.songs.MissingIDException;
import org.branenex.songs.Setlist;
import org.branenex.songs.Song;
import org.branenex.util.Settings;
import org.branenex.util.Upgrade;

import com.ibm.icu.util.VersionInfo;

public class MainWindow extends QMainWindow
{
	private Ui_MainWindow ui = new Ui_MainWindow();
	private LiveSongWidget liveSongWidget;
	private SetlistWidget setlistWidget;
	private SongDatabaseWidget songDBWidget;
	private SongEditWindow songEditWindow;
	private LiveController liveController;
	/**
	 * Song store that fills the database list; replaced when settings are reloaded and closed when
	 * the window closes.
	 */
	private ISongDao db;
	
	/**
	 * Static and assigned in the constructor, so it is null until a MainWindow exists; clean means
	 * the setlist matches its last save, load or reset.
	 */
	public static QUndoStack undo;
	
	public static void main(String[] args)
	{
		QApplication.initialize(args);
		QApplication.setApplicationName("BraneNex");
		QApplication.setApplicationVersion("0.6.2");
		QApplication.setOrganizationName("The BraneNex Project");
		QApplication.setWindowIcon(new QIcon("classpath:logo.png"));
		
		// Upgrade program if needed
		QSettings s = new QSettings();
		// "0.0" is the fallback when no version is stored, which marks a first run.
		String confVersionString = (String)s.value("main/version", "0.0");
		VersionInfo confVersion = VersionInfo.getInstance(confVersionString);
		VersionInfo runningVersion = VersionInfo.getInstance(QApplication.applicationVersion());
		
		// A first run gets default settings and a new song store; a stored version older than the
		// running one, e.g. 0.5 against a newer release, compares below zero and runs the upgrade;
		// an equal or newer one does neither.
		if(confVersionString.equals("0.0"))
		{
			Settings.loadDefaults();
			SongDaoFactory.initSongDao();
		}
		else if(confVersion.compareTo(runningVersion) < 0)
			new Upgrade(confVersionString);
		
		MainWindow mainWindow = new MainWindow();
		mainWindow.show();
		
		// Blocks until the application quits.
		QApplication.exec();
	}
	
	
	public MainWindow()
	{
		ui.setupUi(this);

		// The window object is deleted once it closes.
		this.setAttribute(Qt.WidgetAttribute.WA_DeleteOnClose);
		setUpKeyShortcuts();
		// The store must exist before updateSongList at the end of the constructor reads it.
		setUpDatabase();
		// Created before setupUndoActions and the cleanChanged connection, which both use it.
		undo = new QUndoStack(this);
		
		liveSongWidget = new LiveSongWidget(this);
		ui.songTextLayout.addWidget(liveSongWidget);
		
		setlistWidget = new SetlistWidget(this);
		ui.setlistLayout.addWidget(setlistWidget);
		
		songDBWidget = new SongDatabaseWidget(this);
		ui.songLayout.addWidget(songDBWidget);
		
		liveController = LiveController.getInstance();
		liveController.setView(new LiveView(this));
		liveController.setMainWindow(this);
		setupUndoActions();
		// Keeps the window's modified marker in step with the stack's clean state.
		undo.cleanChanged.connect(this, "cleanChanged(boolean)");
		
		setUpConnections();
		removeUnfinishedStuff();
		updateSongList();
	}
	
	private void setupUndoActions()
	{
		// Qt's undo and redo actions enable, disable and relabel themselves from the stack's
		// contents.
		QAction undoAction = undo.createUndoAction(this);
		undoAction.setShortcut(QKeySequence.StandardKey.Undo);
		undoAction.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/edit-undo.png")));
		ui.menuEdit.addAction(undoAction);
		
		QAction redoAction = undo.createRedoAction(this);
		redoAction.setShortcut(QKeySequence.StandardKey.Redo);
		redoAction.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/edit-redo.png")));
		ui.menuEdit.addAction(redoAction);
	}
	
	private void removeUnfinishedStuff()
	{
		ui.actionPrint.setVisible(false);
	}
	
	
	public void setUpKeyShortcuts()
	{
		ui.actionQuit.setShortcut(QKeySequence.StandardKey.Close);
		ui.actionNewSong.setShortcut(QKeySequence.StandardKey.New);
		ui.actionDelete.setShortcut(QKeySequence.StandardKey.Delete);
		ui.actionBraneNex_Help.setShortcut(QKeySequence.StandardKey.HelpContents);
		ui.actionOpen.setShortcut(QKeySequence.StandardKey.Open);
		ui.actionSave.setShortcut(QKeySequence.StandardKey.Save);
		ui.actionSave_As.setShortcut(QKeySequence.StandardKey.SaveAs);
		ui.actionPrint.setShortcut(QKeySequence.StandardKey.Print);
		// Each screen toggle shares one shortcut with its menu action; the second argument to tr
		// is a hint for translators, so the key can be localised.
		ui.clearButton.setShortcut(new QKeySequence(tr("Alt+C", "Clear screen button")));
		ui.actionClearScreen.setShortcut(new QKeySequence(tr("Alt+C", "Clear screen button")));
		ui.blackButton.setShortcut(new QKeySequence(tr("Alt+B", "Black screen button")));
		ui.actionBlackScreen.setShortcut(new QKeySequence(tr("Alt+B", "Black screen button")));
	}
	
	public void setUpDatabase()
	{
		db = SongDaoFactory.createSongDao();
	}
	
	public void setUpConnections()
	{
		ui.addSong.clicked.connect(this, "addSongToSetlist()");
		ui.removeSong.clicked.connect(this, "removeSongFromSetlist()");
		// Double-clicking a database song adds the selection just as the add button does.
		songDBWidget.itemDoubleClicked.connect(this, "addSongToSetlist()");
		
		ui.moveSongUp.clicked.connect(setlistWidget, "moveSongUp()");
		ui.moveSongDown.clicked.connect(setlistWidget, "moveSongDown()");
		
		// Section changes run both ways: a double-click in the song text reaches the controller,
		// and the controller's sectionChanged highlights that section in the song text.
		liveSongWidget.sectionSelected.connect(liveController, "sectionChanged(Integer)");
		liveController.sectionChanged.connect(liveSongWidget, "sectionChanged(Integer)");
		
		ui.actionNewSong.triggered.connect(this, "newSong()");
		ui.actionEdit.triggered.connect(this, "editSong()");
		ui.actionDelete.triggered.connect(this, "deleteSong()");
		ui.actionSettings.triggered.connect(this, "openSettings()");
		ui.actionAbout_BraneNex.triggered.connect(this, "aboutBraneNex()");
		ui.actionAbout_Qt_Jambi.triggered.connect(QApplication.instance(), "aboutQt()");
		
		// Selecting in the setlist goes to the controller, whose songChanged then updates both the
		// setlist widget and the shown song.
		setlistWidget.songSelected.connect(liveController, "songSelected(Integer)");
		// A double-click goes around the controller and shows the song directly through
		// setSong(QListWidgetItem).
		setlistWidget.itemDoubleClicked.connect(this, "setSong(QListWidgetItem)");
		liveController.songChanged.connect(setlistWidget, "setSong(Integer)");
		
		liveController.songChanged.connect(liveSongWidget, "setSong(Integer)");
		
		ui.actionNew.triggered.connect(this, "newSetlist()");
		ui.actionOpen.triggered.connect(this, "openSetlist()");
		ui.actionSave.triggered.connect(this, "saveSetlist()");
		ui.actionSave_As.triggered.connect(this, "saveSetlistAs()");
		
		// The buttons' toggled state drives the controller; the menu actions only toggle the
		// buttons, so the state is held by the buttons alone.
		ui.clearButton.toggled.connect(liveController, "clearScreen(boolean)");
		ui.blackButton.toggled.connect(liveController, "blackScreen(boolean)");
		
		ui.actionClearScreen.toggled.connect(ui.clearButton, "toggle()");
		ui.actionBlackScreen.toggled.connect(ui.blackButton, "toggle()");
		
		ui.actionBraneNex_Help.triggered.connect(this, "getHelp()");
	}
	
	public void updateSongList()
	{
		// The list is rebuilt from scratch each time; on an IOException the items added before the
		// failure remain.
		songDBWidget.clear();
		
		try
		{
			Iterator<Song> it = db.getSongIterator();
			Song s;
			QListWidgetItem item;
			
			while(it.hasNext())
			{
				s = it.next();
				item = new QListWidgetItem(s.getTitle(), songDBWidget);
				// Each item stores its Song under UserRole; setSong, editSong and deleteSong read it
				// back from the same role.
				item.setData(Qt.ItemDataRole.UserRole, s);
				songDBWidget.addItem(item);
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return;
		}
	}
	
	public void aboutBraneNex()
	{
		final String aboutText = "BraneNex is a multimedia application for presenting " +
								" lyrics to worship. See <a href=\"http://sourceforge.net/projects/open-worship\">"
								+ "the website</a> for more information.";
		
		QMessageBox.about(this, "About BraneNex "
								+ QApplication.applicationVersion(), aboutText);
	}
	
	public void addSongToSetlist()
	{
		List<QListWidgetItem> items = songDBWidget.selectedItems();
		
		// push runs each command's redo at once, so every selected song is added as its own undo
		// step; an empty selection does nothing.
		for(QListWidgetItem item : items)
			undo.push(new SongAddedCommand(Setlist.getActiveSetlist(), setlistWidget, item));
	}
	
	public void removeSongFromSetlist()
	{
		List<QListWidgetItem> items = setlistWidget.selectedItems();
		// Every command reads its song before the first removal redraws the widget and deletes
		// the items.
		List<SongRemovedCommand> commands = new ArrayList<SongRemovedCommand>();
		for(QListWidgetItem item : items)
			commands.add(new SongRemovedCommand(Setlist.getActiveSetlist(), setlistWidget, item));
		// Each push performs one removal, so each song is its own undo step.
		for(SongRemovedCommand command : commands)
			undo.push(command);
	}
	
	public void setSong(QListWidgetItem item)
	{
		// The live text switches at once, then the active setlist moves to this song's position.
		Song song = (Song) item.data(Qt.ItemDataRole.UserRole);
		liveSongWidget.setSong(song);
		Setlist.getActiveSetlist().jumpTo(Setlist.getActiveSetlist().getPosition(song));
	}
	
	public void newSong()
	{
		// The field keeps only the latest edit window; accepting it rebuilds the song list.
		songEditWindow = new SongEditWindow(this, SongEditWindow.Mode.NEW_SONG);
		songEditWindow.setEnabled(true);
		songEditWindow.show();
		songEditWindow.accepted.connect(this, "updateSongList()");
	}
	
	public void editSong()
	{
		List<QListWidgetItem> items = songDBWidget.selectedItems();
		// Only the first selected song is edited; with nothing selected no window opens.
		if(items.size() == 0)
			return;

		Song editing = (Song) items.get(0).data(Qt.ItemDataRole.UserRole);
		songEditWindow = new SongEditWindow(this, SongEditWindow.Mode.EDIT_SONG);
		songEditWindow.setEnabled(true);
		songEditWindow.setSong(editing);
		songEditWindow.show();
		songEditWindow.accepted.connect(this, "updateSongList()");
	}
	
	public void deleteSong()
	{
		List<QListWidgetItem> items = songDBWidget.selectedItems();
		int n = items.size();
		
		if(n > 0)
		{
			QMessageBox box = new QMessageBox(this);
			// %n with the count n lets translations choose plural forms, e.g. "Delete 3 song(s)?".
			box.setText(tr("Delete %n song(s)?", "", n));
			box.setInformativeText(tr("Are you sure you want to delete the song(s)? This operation cannot be undone!", "", n));
			box.setStandardButtons(QMessageBox.StandardButton.Yes, QMessageBox.StandardButton.Cancel);
			box.setDefaultButton(QMessageBox.StandardButton.Yes);
			box.setIcon(QMessageBox.Icon.Question);
			
			// exec returns the clicked button's value, and only Yes deletes; a song that fails to
			// delete is reported and the rest still go.
			if( box.exec() == QMessageBox.StandardButton.Yes.value() )
				for(QListWidgetItem item : items)
				{
					Song toRemove = (Song) item.data(Qt.ItemDataRole.UserRole);
					try
					{
						SongDaoFactory.createSongDao().removeSong(toRemove);
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
					catch (MissingIDException e)
					{
						e.printStackTrace();
					}
				}
			// Runs after either answer, so the list reloads even when Cancel was chosen.
			updateSongList();
		}
		
	}
	
	public void openSettings()
	{
		SettingsWindow sw = new SettingsWindow(this);
		sw.setEnabled(true);
		sw.show();
		// A settings change reopens the song store and rebuilds the list.
		sw.settingsChanged.connect(this, "reloadSettings()");
	}
	
	public void newSetlist()
	{	
		// With unsaved edits the user may save, discard or cancel; cancel leaves the current
		// setlist untouched.
		if(!undo.isClean())
			if(!saveOldSetlist())
				return;
		
		// Drops the old setlist's history, which also returns the stack to clean.
		undo.clear();
		
		Setlist newSetlist = new Setlist();
		Setlist.setActiveSetlist(newSetlist);
		
		this.setWindowModified(false);
		// empty() also resets the live widget's selected section to the first.
		liveSongWidget.empty();
		liveController.empty();
		setlistWidget.redraw(Setlist.getActiveSetlist());
	}
	
	/**
	 * Returns false only for Cancel; Save saves first and Discard goes straight on, so callers
	 * proceed whenever it returns true.
	 */
	private boolean saveOldSetlist()
	{
		QMessageBox.StandardButtons buttons = new QMessageBox.StandardButtons(QMessageBox.StandardButton.Save,
											QMessageBox.StandardButton.Discard, QMessageBox.StandardButton.Cancel);
		QMessageBox.StandardButton response = QMessageBox.question(this,
				tr("Save changes?"), tr("Do you want to save the changes you made to the setlist?"), buttons);
		
		if(response.equals(QMessageBox.StandardButton.Save))
		{
			saveSetlist();
			return true;
		}
		else if(response.equals(QMessageBox.StandardButton.Cancel))
			return false;
		else
			return true;
	}
	
	public void openSetlist()
	{
		if(!undo.isClean())
			if(!saveOldSetlist())
				return;
		
		QSettings s = new QSettings();
		// The dialog starts at the last opened or saved setlist file, or the working directory the
		// first time.
		String lastOpenedPath = (String) s.value("setlist/lastPath", ".");
		String filename =
			QFileDialog.getOpenFileName(
					this,
					tr("Choose a setlist to load"),
					lastOpenedPath,
					new QFileDialog.Filter(tr("BraneNex setlist files (*.ows)"))
				);
		
		// An empty name means the dialog was cancelled.
		if(filename.isEmpty())
			return;
		
		File setlistFile = new File(filename);
		String file = setlistFile.getName();
		Setlist newSetlist = new SetlistDao().loadSetlist(filename);
		Setlist.setActiveSetlist(newSetlist);
		Setlist.setLastUnchangedSetlist(newSetlist);
		
		// [*] is Qt's placeholder where setWindowModified shows the modified marker.
		setWindowTitle("BraneNex - " + file + "[*]");
		setWindowFilePath(filename);
		s.setValue("setlist/lastPath", filename);
		setlistWidget.redraw(Setlist.getActiveSetlist());
		// Clearing last marks the loaded setlist as clean, with no undo history left from the
		// previous one.
		undo.clear();
	}
	
	public void saveSetlist()
	{
		QSettings s = new QSettings();
		Setlist cur = Setlist.getActiveSetlist();
		
		// Don't save empty setlists
		if(cur == null || cur.isEmpty())
			return;
		
		// A setlist that was never saved has no file name and goes through Save As instead.
		if(cur.getFilename().isEmpty())
		{
			saveSetlistAs();
			return;
		}
		
		boolean success = new SetlistDao().writeSetlist(cur, cur.getFilename());
		if(success)
		{
			// Marking clean clears the modified marker through cleanChanged; on failure the stack
			// stays dirty.
			undo.setClean();
			s.setValue("setlist/lastPath", cur.getFilename());
		}
		else
		{
			QMessageBox.critical(this, tr("Error saving setlist"),
					tr("An error occurred while trying to save the setlist. Please check for correct permissions and try again."));
		}
	}
	
	public void saveSetlistAs()
	{
		Setlist cur = Setlist.getActiveSetlist();
		
		if(cur.isEmpty())
			return;
		
		QSettings s = new QSettings();
		String previousPath = (String) s.value("setlist/lastPath", ".");
		String filename =
			QFileDialog.getSaveFileName(
					this,
					tr("Choose where to save your setlist"),
					previousPath,
					new QFileDialog.Filter(tr("BraneNex setlist files (*.ows)"))
				);
		
		if(filename.isEmpty())
			return;
		
		// The file name is stored on the setlist only after a successful write, so a failed Save
		// As keeps the old one.
		boolean success = new SetlistDao().writeSetlist(cur, filename);
		
		if(success)
		{
			cur.setFilename(filename);
			undo.setClean();
			s.setValue("setlist/lastPath", filename);
		}
		else
			QMessageBox.critical(this, tr("Error saving setlist"),
					tr("An error occurred while trying to save the setlist. Please check for correct permissions and try again."));
	}
	
	public void setlistChanged(boolean changed)
	{
		System.out.println("changed-param: " + changed);
		System.out.println("changed? " + Setlist.getActiveSetlist().setlistChanged());
		// The marker follows the active setlist's own flag, not the argument.
		this.setWindowModified(Setlist.getActiveSetlist().setlistChanged());
	}
	
	public void cleanChanged(boolean clean)
	{
		this.setWindowModified(!clean);
	}
	
	public void reloadSettings()
	{
		// The old store is reopened, then replaced by a new one from the factory before the list
		// is rebuilt.
		db.reOpen();
		db = SongDaoFactory.createSongDao();
		updateSongList();
	}
	
	public void getHelp()
	{
		HelpDialog help = new HelpDialog(this);
		// Not modal; each call opens a new dialog.
		help.show();
	}
	
	/************************************************************
	 * EVENT HANDLERS
	 ************************************************************/
	@Override
	public void closeEvent(QCloseEvent event)
	{
		// Cancel in the save prompt ignores the event and the window stays open; otherwise the
		// store and controller are closed before the close is accepted.
		if(!undo.isClean())
			if(!saveOldSetlist())
			{
				event.ignore();
				return;
			}
		
		db.close();
		liveController.close();
		event.accept();
	}
}
