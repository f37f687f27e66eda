package org.branenex.gui;

import com.trolltech.qt.QSignalEmitter;
import com.trolltech.qt.core.QFile;
import com.trolltech.qt.core.QIODevice;
import com.trolltech.qt.core.QSettings;
import com.trolltech.qt.gui.QApplication;
import com.trolltech.qt.gui.QColor;
import com.trolltech.qt.gui.QColorDialog;
import com.trolltech.qt.gui.QDialog;
import com.trolltech.qt.gui.QFileDialog;
import com.trolltech.qt.gui.QFont;
import com.trolltech.qt.gui.QFontDialog;
import com.trolltech.qt.gui.QMessageBox;
import com.trolltech.qt.gui.QWidget;

import java.io.File;

import org.branenex.database.ISongDao;
import org.branenex.database.SongDaoFactory;
import org.branenex.gui.controllers.LiveController;
import org.branenex.util.Settings;

public class SettingsWindow extends QDialog {

	Ui_SettingsWindow ui = new Ui_SettingsWindow();
	private QSettings settings = new QSettings();
	public QSignalEmitter.Signal0 settingsChanged = new QSignalEmitter.Signal0();

	/**
	 * This constructor only builds the form. It neither reads the stored values nor connects any
	 * slots.
	 */
	public SettingsWindow() {
		ui.setupUi(this);
	}

	public SettingsWindow(QWidget parent) {
		super(parent);

		ui.setupUi(this);
		
		// The transition settings are not shown
		ui.transGroup.setVisible(false);
		
		readValues();
		
		// Connect the Ui slots to our slots
		ui.colorChooser.clicked.connect(this, "openColorChooser()");
		ui.fontChooser.clicked.connect(this, "openFontChooser()");
		ui.backgroundImageChooser.clicked.connect(this,"openBackgroundImageChooser()");
		ui.backgroundColorChooser.clicked.connect(this, "openBackgroundColorChooser()");
		ui.resetButton.clicked.connect(this, "resetAll()");
		ui.useOpenGLCheck.stateChanged.connect(this, "useOpenGL(Integer)");
		ui.locationOpenButton.clicked.connect(this, "openDatabaseChooser()");
		ui.locationNewButton.clicked.connect(this, "newDatabasePathChooser()");
		
		ui.speedSlider.valueChanged.connect(this, "speedSliderChanged(Integer)");
		ui.speedSpin.valueChanged.connect(this, "speedSpinChanged(Double)");
		ui.speedSlider.sliderReleased.connect(this, "saveTransitionSettings()");
		ui.speedSpin.editingFinished.connect(this, "saveTransitionSettings()");

		ui.qualitySlider.sliderReleased.connect(this, "saveTransitionSettings()");
		ui.qualitySpin.editingFinished.connect(this, "saveTransitionSettings()");

		ui.useTransCheck.clicked.connect(this, "enableTransitions()");
	}

	/**
	 * Updates the settings Ui with the current values
	 */
	private void readValues() {
		// The casts assume these keys hold a QFont and QColors. readValues() runs after every
		// change to refresh the examples.
		QFont activeFont = (QFont) settings.value("liveview/font", new QFont("Sans-serif", 36));
		ui.fontExample.setText(activeFont.family() + ", " + activeFont.pointSize() + "pt"
				+ (activeFont.bold() ? ", bold" : "")
				+ (activeFont.italic() ? ", italic" : ""));

		// Comparing the text form works whether the value is stored as a Boolean or as the string
		// "true".
		if(settings.value("liveview/useOpenGL", "true").toString().equals("true")) {
			ui.useOpenGLCheck.setChecked(true);
		}
		
		QColor activeColor = (QColor) settings.value("liveview/textColor", QColor.black);
		ui.colorExample.setStyleSheet("background-color: " + activeColor.name() + "; border:0;");

		QColor activeBGColor = (QColor) settings.value("liveview/backgroundColor", QColor.white);
		ui.backgroundColorExample.setStyleSheet("background-color: " + activeBGColor.name() + "; border:0;");

		boolean useBGImage = settings.value("liveview/useImageBackground", "false").toString().equals("true");
		if(useBGImage) {
			// The image path is shown only while the image background is active.
			ui.backgroundImagePath.setText((String) settings.value("liveview/imageBackgroundFilename", ""));
		} else {
			ui.backgroundImagePath.setText("");
		}

		String dbPath = (String) settings.value("database/path", tr("Not specified, using \"branenex.db\" in current folder"));
		ui.locationLineEdit.setText(dbPath);
		
		boolean transitions = settings.value("liveview/transitionsEnabled", "true").toString().equals("true");
		ui.useTransCheck.setChecked(transitions);

		// Parsing through toString() accepts a stored number or string. The slider holds
		// hundredths: 0.3 becomes 30.
		double transSpeed = Double.parseDouble(settings.value("liveview/transitionSpeed", 0.3).toString());
		ui.speedSlider.setValue((int) (transSpeed * 100));
		ui.speedSpin.setValue(transSpeed);

		int transQuality = Integer.parseInt(settings.value("liveview/transitionQuality", 30).toString());
		ui.qualitySlider.setValue(transQuality);
	} //readValues()

	/**
	 * Use or don't use hardware acceleration based on button state
	 */
	public void useOpenGL(Integer buttonState) {
		// stateChanged gives 0 for unchecked. Any other state, partial or checked, stores true.
		if(buttonState == 0)
			settings.setValue("liveview/useOpenGL", false);
		else
			settings.setValue("liveview/useOpenGL", true);

		readValues();
		// Each change is pushed to the live view at once, with no Apply step.
		LiveController.getInstance().viewChanged();
	} // useOpenGL

	
	/**
	 * Open a QFontDialog and store the selected data appropriately.
	 */
	public void openFontChooser() {
		// A weight of 50 is Qt's normal (non-bold) weight.
		QFont def = new QFont("Arial", 35, 50); // Sane defaults
		QFont prevFont = (QFont) settings.value("liveview/font", def);

		QFontDialog.FontDialogOptions opts = new QFontDialog.FontDialogOptions(QFontDialog.FontDialogOption.DontUseNativeDialog);
		QFont newFont = QFontDialog.getFont(prevFont, this, tr("Select a font"), opts).font;

		if(newFont != prevFont) {
			settings.setValue("liveview/font", newFont);

			readValues();
			LiveController.getInstance().viewChanged();
		}
	} // openFontChooser()

	/**
	 * Open a QColorDialog and store the selected data appropriately.
	 */
	public void openColorChooser() {
		QColor newColor = QColorDialog.getColor((QColor) settings.value("liveview/textColor", QColor.black), this);
		// A cancelled dialog gives an invalid colour, and nothing is stored.
		if(!newColor.isValid())
			return;
		settings.setValue("liveview/textColor", newColor);

		readValues();
		LiveController.getInstance().viewChanged();
	} // openColorChooser()

	/**
	 * Open a solid-color background color chooser dialog and store the
	 * selected data appropriately.
	 */
	public void openBackgroundColorChooser() {
		QColor newColor = QColorDialog.getColor((QColor) settings.value("liveview/backgroundColor", QColor.white), this);
		if(!newColor.isValid())
			return;
		settings.setValue("liveview/backgroundColor", newColor);
		// Picking a solid colour switches the image background off.
		settings.setValue("liveview/useImageBackground", false);

		readValues();
		LiveController.getInstance().viewChanged();
	} // openBackgroundColorChooser()

	/**
	 * Open a QFileDialog and store the selected data appropriately.
	 */
	public void openBackgroundImageChooser() {
		String path = (String) settings.value("liveview/imageBackgroundFilename", ".");
		String filename = QFileDialog.getOpenFileName(
				this,
				tr("Choose a background image"),
				path,
				new QFileDialog.Filter(tr("Image files (*.jpg *.jpeg *.bmp *.gif *.png)")));

		// A cancelled dialog returns an empty name, and nothing is stored.
		if(!filename.isEmpty()) {
			settings.setValue("liveview/useImageBackground", true);
			settings.setValue("liveview/imageBackgroundFilename", filename);

			readValues();
			LiveController.getInstance().viewChanged();
		}
	} // openBackgroundImageChooser()

	/**
	 * Open a QFileDialog and create a new database file appropriately.
	 */
	public void newDatabasePathChooser() {
		String previousPath = (String) settings.value("database/path", ".");
		String filename = QFileDialog.getSaveFileName(this,
				tr("Choose the path to the new database"),
				previousPath,
				new QFileDialog.Filter(tr("BraneNex database file (*.db)")));
		if(filename.isEmpty()) {
			return;
		}

		// The extension is checked before the file is created, so a refused name leaves no file.
		if (!filename.endsWith(".db")) {
			QMessageBox.critical(this,
					tr("Incorrect file extension"),
					tr("Database files need to have a *.db file extension."));
					return;
		}

		QFile file = new QFile(filename);
		// Opening in ReadWrite mode creates the file if it does not exist, so the checks below
		// test the new file.
		file.open(QIODevice.OpenModeFlag.ReadWrite);

		boolean readable = file.isReadable();
		boolean writable = file.isWritable();
		file.close();

		// Check the permissions on the dataBasePath and its validity
		if (!readable) {
			QMessageBox.critical(this,
					tr("Database file permissions error"),
					tr("Cannot read from the database file! Please check the file permissions."));
					return;
		} else if (!writable) {
			QMessageBox.critical(this,
					tr("Database file permissions error"),
					tr("Cannot write to the database file! Please check the file permissions."));
					return;
		}

		// The path is stored before initSongDao() is called.
		settings.setValue("database/path", filename);
		SongDaoFactory.initSongDao();

		readValues();
		settingsChanged.emit();
	} //newDatabasePathChooser()

	/**
	 * Open a QFileDialog and store the selected data appropriately.
	 */
	public void openDatabaseChooser() {
		String previousPath = (String) settings.value("database/path", ".");
		String filename = QFileDialog.getOpenFileName(this,
				tr("Open a local or remote database"),
				previousPath,
				new QFileDialog.Filter(tr("BraneNex database file (*.db)")));
		if(filename.isEmpty()) {
			return;
		}

		QFile file = new QFile(filename);
		file.open(QIODevice.OpenModeFlag.ReadWrite);

		boolean readable = file.isReadable();
		boolean writable = file.isWritable();
		file.close();

		// Check the permissions on the dataBasePath and its validity
		if (!readable) {
			QMessageBox.critical(this,
					tr("Database file permissions error"),
					tr("Cannot read from the database file! Please check the file permissions."));
					return;
		} else if (!writable) {
			QMessageBox.critical(this,
					tr("Database file permissions error"),
					tr("Cannot write to the database file! Please check the file permissions."));
					return;
		} else if (!filename.endsWith(".db")) {
			QMessageBox.critical(this,
					tr("Incorrect file extension"),
					tr("Database files need to have a *.db file extension."));
					return;
		}

		// Unlike newDatabasePathChooser(), initSongDao() is not called here. Only settingsChanged
		// listeners are notified.
		settings.setValue("database/path", filename);

		readValues();
		settingsChanged.emit();
	} // openDatabaseChooser()

	/*
	 *   TRANSITION SETTINGS
	 */
	
	/**
	 * Update the spin box when the speed slider is changed.
	 */
	public void speedSliderChanged(Integer newValue) {
		// Slider value 45 shows as 0.45. The two handlers call each other, and the loop ends
		// because setting an unchanged value emits no signal.
		ui.speedSpin.setValue((double) newValue / 100.0);
	} // speedSliderChanged()
	
	/**
	 * Update the speed slider when the spin box is changed.
	 */
	public void speedSpinChanged(Double newValue) {
		ui.speedSlider.setValue((int) (newValue * 100));
	}
	
	/**
	 * Save the settings from the transition settings group box.
	 */
	public void saveTransitionSettings() {
		// Values are saved only on slider release or finished editing, not on every step.
		double speed = ui.speedSpin.value();
		int quality = ui.qualitySpin.value();

		settings.setValue("liveview/transitionSpeed", speed);
		settings.setValue("liveview/transitionQuality", quality);
		
		LiveController.getInstance().viewChanged();
	} // saveTransitionSettings()
	
	/**
	 * Enable or disable transitions
	 */
	public void enableTransitions() {
		settings.setValue("liveview/transitionsEnabled", ui.useTransCheck.isChecked());
		
		LiveController.getInstance().viewChanged();
	}
	
	/*************
	 * CALLBACKS *
	 *************/

	/**
	 * Reload default settings, delete the current database and create
	 * a new empty database. Notify the user that they need to
	 * restart the application for the changes to take effect.
	 */
	public void resetAll() {
		Settings.loadDefaults();

		ISongDao db = SongDaoFactory.createSongDao();
		// The DAO is closed before its file is deleted. The file deleted is "branenex.db" in
		// the current folder, not database/path.
		db.close();

		File f = new File("branenex.db");
		f.delete();
		SongDaoFactory.initSongDao();

		// Quit the application once the user confirms
		QMessageBox.StandardButton b = QMessageBox.information(this,
				tr("Application reset"),
				tr("BraneNex has now been reset. Restart the application to apply the changes."));
		// The application exits only when Ok is returned.
		if (b == QMessageBox.StandardButton.Ok) {
			QApplication.exit();
		}
	} // resetAll()

} // SettingsWindow
