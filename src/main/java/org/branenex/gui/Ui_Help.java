/*
 * Builds the help dialog's widget tree onto a QDialog supplied by the caller. The tree has three
 * parts from top to bottom: a row of back and forward buttons held at the left by a spacer, a web
 * view, and an Ok/Cancel button box. retranslateUi needs setupUi to have run first, because it
 * writes text into the buttons that setupUi creates. setupUi calls it once itself, then wires Ok
 * and Cancel to the dialog's accept and reject.
 */
package org.branenex.gui;

import com.trolltech.qt.QUiForm;
import com.trolltech.qt.core.QCoreApplication;
import com.trolltech.qt.core.QSize;
import com.trolltech.qt.core.QUrl;
import com.trolltech.qt.core.Qt;
import com.trolltech.qt.gui.QDialog;
import com.trolltech.qt.gui.QDialogButtonBox;
import com.trolltech.qt.gui.QHBoxLayout;
import com.trolltech.qt.gui.QIcon;
import com.trolltech.qt.gui.QPixmap;
import com.trolltech.qt.gui.QPushButton;
import com.trolltech.qt.gui.QSizePolicy;
import com.trolltech.qt.gui.QSpacerItem;
import com.trolltech.qt.gui.QVBoxLayout;
import com.trolltech.qt.webkit.QWebView;

public class Ui_Help implements QUiForm<QDialog>
{
	// Main layout
	public QVBoxLayout verticalLayout;
	
	// Contains buttons
	public QHBoxLayout actionLayout;
	
	public QPushButton backButton; 
	public QPushButton forwardButton; 
	public QSpacerItem horizontalSpacer;

	// Shows the help pages
	public QWebView webView;

	// Contains the Ok and Cancel buttons
	public QDialogButtonBox buttonBox;



	public void setupUi(QDialog Help) {
		Help.setObjectName("Help");
		// The requested size grows to the dialog's minimum size hint wherever that is larger, so
		// 796 by 650 is kept unless the hint exceeds either dimension.
		Help.resize(new QSize(796, 650).expandedTo(Help.minimumSizeHint()));

		// Vertical layout for the whole dialog
		verticalLayout = new QVBoxLayout(Help);
		verticalLayout.setObjectName("verticalLayout");		

		// Horizontal layout for the navigation buttons
		actionLayout = new QHBoxLayout();
		actionLayout.setObjectName("actionLayout");

		backButton = new QPushButton(Help);
		backButton.setObjectName("backButton");
		backButton.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/edit-undo.png")));
		actionLayout.addWidget(backButton);

		forwardButton = new QPushButton(Help);
		forwardButton.setObjectName("forwardButton");
		forwardButton.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/edit-redo.png")));
		actionLayout.addWidget(forwardButton);

		// Expanding horizontally, the spacer takes the row's spare width, which keeps both buttons
		// at the left edge.
		horizontalSpacer = new QSpacerItem(40, 20, com.trolltech.qt.gui.QSizePolicy.Policy.Expanding, com.trolltech.qt.gui.QSizePolicy.Policy.Minimum);
		actionLayout.addItem(horizontalSpacer);

		verticalLayout.addLayout(actionLayout);

		webView = new QWebView(Help);
		webView.setObjectName("webView");
		webView.setUrl(new QUrl("file:///Users/someuser/workspace/BraneNex/src/org/branenex/gui/help/main.html"));
		verticalLayout.addWidget(webView);

		buttonBox = new QDialogButtonBox(Help);
		buttonBox.setObjectName("buttonBox");
		buttonBox.setOrientation(Qt.Orientation.Horizontal);
		buttonBox.setStandardButtons(QDialogButtonBox.StandardButton.createQFlags(
				QDialogButtonBox.StandardButton.Cancel,
				QDialogButtonBox.StandardButton.Ok)
		);
		verticalLayout.addWidget(buttonBox);

		retranslateUi(Help);
		buttonBox.accepted.connect(Help, "accept()");
		buttonBox.rejected.connect(Help, "reject()");
		// Runs after every object name is set, because it matches slots to children by those
		// names.
		Help.connectSlotsByName();
	}// setupUi

	void retranslateUi(QDialog Help) {
		Help.setWindowTitle(QCoreApplication.translate("Help", "Help", null));
		// The ampersand marks the following letter as the button's keyboard mnemonic, and the same
		// applies to Forward below.
		backButton.setText(QCoreApplication.translate("Help", "Go &Back", null));
		forwardButton.setText(QCoreApplication.translate("Help", "Go &Forward", null));
	}// retranslateUi

}
