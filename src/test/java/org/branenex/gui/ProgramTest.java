/*
 * Each test runs between setUpProgram and restore: setUpProgram points user.home at the temporary
 * folder, captures standard output into printed and resets the application names, version and the
 * static setlists, and restore puts the console and user.home back. firstRun and start then set up
 * settings and the database, and start shows the window. answer queues console replies, while
 * field, child, rows and select reach and drive widgets that the program keeps private.
 */
package org.branenex.gui;

import com.trolltech.qt.core.QObject;
import com.trolltech.qt.core.QSettings;
import com.trolltech.qt.gui.QApplication;
import com.trolltech.qt.gui.QListWidget;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.List;

import org.branenex.database.SongDaoFactory;
import org.branenex.songs.Setlist;
import org.branenex.songs.Song;
import org.branenex.util.Settings;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the program as main does, with its settings and song database in a temporary folder;
 * dialog answers go to standard input and what the program prints is kept.
 */
public abstract class ProgramTest {
	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	/**
	 * The original streams are saved when the test object is built, so restore can put them back
	 * even when a test replaced standard input.
	 */
	private final PrintStream stdout = System.out;
	private final InputStream stdin = System.in;
	private String userHome;
	protected ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@Before
	public void setUpProgram() {
		userHome = System.getProperty("user.home");
		// Any path the program derives from user.home now lies in the temporary folder.
		System.setProperty("user.home", home.getRoot().getPath());
		// Autoflush makes each print reach printed at once, so tests can read it right after the
		// call.
		System.setOut(new PrintStream(printed, true));
		QApplication.initialize(new String[0]);
		// QSettings with no arguments is keyed by the organization and application names, so tests
		// use their own settings. "0.6.2" is the version the tests expect.
		QApplication.setApplicationName("program");
		QApplication.setApplicationVersion("0.6.2");
		QApplication.setOrganizationName("tests");
		// The active and last unchanged setlists are static, so they are reset to keep one test's
		// setlist out of the next.
		Setlist.setActiveSetlist(new Setlist());
		Setlist.setLastUnchangedSetlist(null);
	}

	@After
	public void restore() {
		System.setOut(stdout);
		System.setIn(stdin);
		System.setProperty("user.home", userHome);
	}

	/** The first run's settings, with the song database in the temporary folder. */
	protected String firstRun() {
		// The path is set after loadDefaults, so it is the one initSongDao reads.
		Settings.loadDefaults();
		String path = new File(home.getRoot(), "songs.db").getPath();
		new QSettings().setValue("database/path", path);
		SongDaoFactory.initSongDao();
		return path;
	}

	protected MainWindow start(Song... songs) throws Exception {
		firstRun();
		for (Song song : songs)
			SongDaoFactory.createSongDao().insertSong(song);
		MainWindow window = new MainWindow();
		window.show();
		return window;
	}

	/** The lines that the next console questions read. */
	protected static void answer(String... lines) {
		// Each argument becomes one line, and the final newline completes the last one:
		// answer("Cancel") gives "Cancel\n".
		System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes()));
	}

	@SuppressWarnings("unchecked")
	protected static <T> T field(Object owner, String name) throws Exception {
		// Walks up through the superclasses, so private fields declared in a parent class are
		// found too. The most derived class with a field of that name wins.
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equals(name)) {
					f.setAccessible(true);
					return (T) f.get(owner);
				}
		throw new NoSuchFieldException(name);
	}

	@SuppressWarnings("unchecked")
	protected static <T> T child(QObject parent, Class<T> type) {
		List<QObject> children = parent.children();
		// Searching from the end returns the most recently added matching child, which is the
		// dialog that was opened last.
		for (int i = children.size() - 1; i >= 0; i--)
			if (type.isInstance(children.get(i)))
				return (T) children.get(i);
		return null;
	}

	protected static String rows(QListWidget list) {
		String rows = "";
		// Items are joined with ", ", and an empty list gives "".
		for (int i = 0; i < list.count(); i++)
			rows += (i == 0 ? "" : ", ") + list.item(i).text();
		return rows;
	}

	protected static void select(QListWidget list, int... rows) {
		// setSelected adds to the current selection and never clears rows selected earlier.
		for (int row : rows)
			list.item(row).setSelected(true);
	}
}
