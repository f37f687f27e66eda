/*
 * Opens a help browser on the bundled help page from the classpath, wires back and forward buttons
 * to the web view's history, and shows the page title as the window title.
 */
package org.branenex.gui;

import com.trolltech.qt.core.QUrl;
import com.trolltech.qt.gui.QDialog;
import com.trolltech.qt.gui.QWidget;

public class HelpDialog extends QDialog
{
	Ui_Help ui = new Ui_Help();
	
	public HelpDialog(QWidget parent)
	{
		super(parent);
		ui.setupUi(this);
		
		ui.forwardButton.clicked.connect(ui.webView, "forward()");
		ui.backButton.clicked.connect(ui.webView, "back()");
		ui.webView.titleChanged.connect(this, "setWindowTitle(String)");
		ui.webView.load(new QUrl("classpath:help/main.html"));
	}
}
