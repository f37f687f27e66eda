package org.branenex.util;

import com.trolltech.qt.core.QSettings;
import com.trolltech.qt.gui.QApplication;
import com.trolltech.qt.gui.QColor;
import com.trolltech.qt.gui.QFont;

/**
 * This class contains default settings for BraneNex.
 */
public class Settings {
	/**
	 * Inserts some default settings into the Qt configuration class.
	 * All variables are the factory defaults.
	 */
	public static void loadDefaults() {
		// The no-argument QSettings stores under the application's organization and name.
		QSettings s = new QSettings();
		// setValue replaces existing entries, so every call resets these keys to the defaults.
		s.setValue("liveview/useOpenGL", true);
		s.setValue("liveview/font",  new QFont("Helvetica", 35, 0, false));
		s.setValue("liveview/textColor", new QColor("black"));
		s.setValue("liveview/backgroundColor", new QColor("white"));
		s.setValue("liveview/useImageBackground", false);
		s.setValue("liveview/imageBackgroundFilename", "");
		s.setValue("database/path", "branenex.db");
		s.setValue("setlist/lastPath", ".");
		// These three are stored as strings, not as a boolean and numbers; readers must convert
		// them.
		s.setValue("liveview/transitionsEnabled", "true");
		s.setValue("liveview/transitionSpeed", "0.6");
		s.setValue("liveview/transitionQuality", "30");
		
		// The program version is stored with the settings.
		s.setValue("main/version", QApplication.applicationVersion());

	}
}
