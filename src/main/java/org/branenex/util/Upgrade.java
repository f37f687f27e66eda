package org.branenex.util;

import com.trolltech.qt.gui.QApplication;

/**
 * Brings stored settings up to the running version as a side effect of construction.
 */
public class Upgrade {
	/**
	 * Upgrades the configuration from the version supplied
	 * in the first argument to the current version.
	 * @param confVersion
	 * The version to upgrade from.
	 * @throws RuntimeException
	 * When upgrade fails.
	 */
	public Upgrade(String confVersion) {
		// The stored version is compared by exact string; a null confVersion throws
		// NullPointerException.
		String runningVersion = QApplication.applicationVersion();
		// If this installation already has the correct version set, don't bother.
		if(confVersion.equals(runningVersion))
			return;
		// upgradeToPointSix always returns true, so with the current steps this constructor never
		// throws.
		boolean success = this.upgradeToPointSix(confVersion);
		if(!success)
			throw new RuntimeException("Error when upgrading from version " + confVersion + " to " + runningVersion + ".");
	}

	/**
	 * Upgrade to version 0.7.
	 * @param confVersion
	 * The version to upgrade from.
	 * @return True if the upgrade was successful, otherwise false.
	 */
	private boolean upgradeToPointSeven(String confVersion) {
		if(Double.parseDouble(confVersion) >= 0.6) // This upgrade was not needed.
			return true;
		return upgradeToPointSix(confVersion);
	}
	
	/**
	 * Upgrade to version 0.6.
	 * @param confVersion
	 * The version to upgrade from.
	 * @return True if the upgrade was successful, otherwise false.
	 */
	private boolean upgradeToPointSix(String confVersion) {
		// Nothing needs to change in the settings
		return true;
	}
}
