/*
 * Drives the settings dialog end to end through the Qt stubs: each test builds the main window,
 * opens the dialog with the Settings action, clicks its controls, and checks the result in three
 * places, namely QSettings, the dialog's own widgets and the live view's scene items. Values the
 * choosers receive are given beforehand with answer, and printed holds what the program writes
 * out.
 */
package org.branenex.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.trolltech.qt.core.QSettings;
import com.trolltech.qt.gui.QColor;
import com.trolltech.qt.gui.QFont;
import com.trolltech.qt.gui.QGraphicsItem;
import com.trolltech.qt.gui.QGraphicsRectItem;
import com.trolltech.qt.opengl.QGLWidget;

import java.io.File;

import org.branenex.database.SongDaoFactory;
import org.branenex.gui.controllers.LiveController;
import org.branenex.gui.views.LiveView;
import org.branenex.gui.views.TextItem;
import org.branenex.songs.Song;
import org.junit.Test;

public class SettingsWindowTest extends ProgramTest {

	private MainWindow window;
	private SettingsWindow settingsWindow;
	private LiveView view;
	private QSettings settings;

	private void openSettings(Song... stored) throws Exception {
		window = start(stored);
		settings = new QSettings();
		view = field(LiveController.getInstance(), "view");
		((Ui_MainWindow) field(window, "ui")).actionSettings.trigger();
		// The action's triggered signal runs its slots synchronously in the stubs, so the dialog
		// already exists as a child of the window when it is looked up here.
		settingsWindow = child(window, SettingsWindow.class);
	}

	/**
	 * Returns the first scene item of the given type whose z value is exactly z, or null if none
	 * matches; the text sits at 99.0 and the background rectangle at 0.0.
	 */
	private <T extends QGraphicsItem> T item(Class<T> type, double z) {
		for (QGraphicsItem item : view.scene().items())
			if (type.isInstance(item) && item.zValue() == z)
				return type.cast(item);
		return null;
	}

	@Test
	public void liveViewLooksAreStoredAndApplied() throws Exception {
		openSettings(new Song("A", "words", ""));
		Ui_SettingsWindow ui = settingsWindow.ui;
		assertEquals(0.6, ui.speedSpin.value(), 0.0);
		assertEquals(30, ui.qualitySpin.value());
		select((SongDatabaseWidget) field(window, "songDBWidget"), 0);
		((Ui_MainWindow) field(window, "ui")).addSong.click();
		((SetlistWidget) field(window, "setlistWidget")).songSelected.emit(0);

		// Answers go to the clicks in order: the second text-colour click gets the empty one and,
		// as asserted below, keeps #ff0000; then the background gets blue and the font Arial at
		// 40.
		answer("#ff0000", "", "blue", "Arial, 40");
		ui.colorChooser.click();
		ui.colorChooser.click();
		ui.backgroundColorChooser.click();
		ui.fontChooser.click();
		assertEquals(new QColor("#ff0000"), settings.value("liveview/textColor"));
		assertEquals(new QColor("#ff0000"), item(TextItem.class, 99.0).defaultTextColor());
		assertEquals("background-color: #ff0000; border:0;", ui.colorExample.styleSheet());
		assertEquals(new QColor("blue"), item(QGraphicsRectItem.class, 0.0).brush().color());
		assertEquals(new QFont("Arial", 40), item(TextItem.class, 99.0).font());
		assertEquals("Arial, 40pt", ui.fontExample.text());

		File image = home.newFile("back.png");
		answer(image.getPath());
		ui.backgroundImageChooser.click();
		assertEquals(image.getPath(), item(QGraphicsRectItem.class, 0.0).brush().textureImage().fileName());
		assertEquals(800, item(QGraphicsRectItem.class, 0.0).brush().textureImage().width());
		assertEquals(image.getPath(), ui.backgroundImagePath.text());
		// An empty background-colour answer must not replace the image brush, so the texture's
		// file name is checked again after it.
		answer("");
		ui.backgroundColorChooser.click();
		assertEquals(image.getPath(), item(QGraphicsRectItem.class, 0.0).brush().textureImage().fileName());

		assertTrue(view.viewport() instanceof QGLWidget);
		// Unchecking stores false under liveview/useOpenGL and swaps the viewport away from a
		// QGLWidget; checking again restores one.
		ui.useOpenGLCheck.click();
		assertEquals(false, settings.value("liveview/useOpenGL"));
		assertFalse(view.viewport() instanceof QGLWidget);
		ui.useOpenGLCheck.click();
		assertTrue(view.viewport() instanceof QGLWidget);
	}

	@Test
	public void settingsWithoutStoredLooksShowTextAndOpen() throws Exception {
		// The window is built by hand, with the database path stored first and one song inserted,
		// so the live view shows that song in the default looks: black Sans-serif at 36 points.
		settings = new QSettings();
		settings.setValue("database/path", new File(home.getRoot(), "songs.db").getPath());
		SongDaoFactory.initSongDao();
		SongDaoFactory.createSongDao().insertSong(new Song("A", "words", ""));
		window = new MainWindow();
		view = field(LiveController.getInstance(), "view");
		Ui_MainWindow ui = field(window, "ui");
		select((SongDatabaseWidget) field(window, "songDBWidget"), 0);
		ui.addSong.click();
		((SetlistWidget) field(window, "setlistWidget")).songSelected.emit(0);
		assertEquals("words", item(TextItem.class, 99.0).toHtml());
		assertEquals(QColor.black, item(TextItem.class, 99.0).defaultTextColor());
		assertEquals(new QFont("Sans-serif", 36), item(TextItem.class, 99.0).font());
		ui.actionSettings.trigger();
		assertTrue(child(window, SettingsWindow.class).isVisible());
	}

	@Test
	public void songDatabaseFileIsCreatedOpenedOrRefused() throws Exception {
		openSettings(new Song("Stored", "text", ""));
		SongDatabaseWidget songs = field(window, "songDBWidget");
		String first = (String) settings.value("database/path");
		String other = new File(home.getRoot(), "other.db").getPath();

		answer(other);
		settingsWindow.ui.locationNewButton.click();
		assertEquals(other, settings.value("database/path"));
		assertEquals(other, settingsWindow.ui.locationLineEdit.text());
		assertEquals("", rows(songs));

		// A .txt file is refused with a printed message, and the stored path stays at the new
		// database.
		answer(new File(home.getRoot(), "songs.txt").getPath());
		settingsWindow.ui.locationOpenButton.click();
		assertTrue(printed.toString().contains("Incorrect file extension"));
		assertEquals(other, settings.value("database/path"));

		answer(first);
		settingsWindow.ui.locationOpenButton.click();
		assertEquals("Stored", rows(songs));
	}

	@Test
	public void resetAllRestoresDefaultsAndAnEmptyDatabase() throws Exception {
		openSettings(new Song("Stored", "text", ""));
		settings.setValue("liveview/textColor", new QColor("red"));
		// Reset puts back the default colour and the relative path branenex.db with an empty
		// database, then asks to exit; the stub's exit only prints that request.
		settingsWindow.ui.resetButton.click();
		assertEquals(new QColor("black"), settings.value("liveview/textColor"));
		assertEquals("branenex.db", settings.value("database/path"));
		assertEquals(0, SongDaoFactory.createSongDao().count());
		assertTrue(printed.toString().contains("Application reset"));
		assertTrue(printed.toString().contains("Application exit requested"));
		// Deleting the branenex.db left in the working directory both cleans up and shows that
		// reset created it there.
		assertTrue(new File("branenex.db").delete());
	}
}
