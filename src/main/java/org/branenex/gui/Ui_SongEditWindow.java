/*
 * Builds the song-editing dialog: a form with title and author line edits, a labelled plain-text
 * area for the song text, and a Save/Cancel button box, all stacked in one vertical layout on the
 * dialog. setupUi creates every widget and then calls retranslateUi, which sets the window title
 * and label texts. The public fields give callers the widgets, so they can read or fill them
 * around running the dialog.
 */
package org.branenex.gui;

import com.trolltech.qt.core.QSize;
import com.trolltech.qt.gui.QDialog;
import com.trolltech.qt.gui.QDialogButtonBox;
import com.trolltech.qt.gui.QFormLayout;
import com.trolltech.qt.gui.QLabel;
import com.trolltech.qt.gui.QLineEdit;
import com.trolltech.qt.gui.QPlainTextEdit;
import com.trolltech.qt.gui.QVBoxLayout;
import com.trolltech.qt.gui.QWidget;

public class Ui_SongEditWindow implements com.trolltech.qt.QUiForm<QDialog>
{
    public QVBoxLayout verticalLayout_2;
    public QFormLayout formLayout;
    public QLabel titleLabel;
    public QLineEdit titleEdit;
    public QLabel authorLabel;
    public QLineEdit authorEdit;
    public QVBoxLayout verticalLayout;
    public QLabel songTextLabel;
    public QPlainTextEdit songTextEdit;
    public QDialogButtonBox buttonBox;

    public Ui_SongEditWindow() { super(); }

    public void setupUi(QDialog SongEditWindow)
    {
        SongEditWindow.setObjectName("SongEditWindow");
        // expandedTo keeps the larger of each dimension, so a minimum size hint of 300x400 gives a
        // 327x400 dialog.
        SongEditWindow.resize(new QSize(327, 327).expandedTo(SongEditWindow.minimumSizeHint()));
        // Passing the dialog makes this vertical layout the dialog's top-level layout; the form
        // and text layouts below nest inside it.
        verticalLayout_2 = new QVBoxLayout(SongEditWindow);
        verticalLayout_2.setObjectName("verticalLayout_2");
        formLayout = new QFormLayout();
        formLayout.setObjectName("formLayout");
        titleLabel = new QLabel(SongEditWindow);
        titleLabel.setObjectName("titleLabel");

        formLayout.addWidget(titleLabel);

        titleEdit = new QLineEdit(SongEditWindow);
        titleEdit.setObjectName("titleEdit");

        formLayout.addWidget(titleEdit);

        authorLabel = new QLabel(SongEditWindow);
        authorLabel.setObjectName("authorLabel");

        formLayout.addWidget(authorLabel);

        authorEdit = new QLineEdit(SongEditWindow);
        authorEdit.setObjectName("authorEdit");

        formLayout.addWidget(authorEdit);


        verticalLayout_2.addLayout(formLayout);

        verticalLayout = new QVBoxLayout();
        verticalLayout.setObjectName("verticalLayout");
        songTextLabel = new QLabel(SongEditWindow);
        songTextLabel.setObjectName("songTextLabel");

        verticalLayout.addWidget(songTextLabel);

        songTextEdit = new QPlainTextEdit(SongEditWindow);
        songTextEdit.setObjectName("songTextEdit");

        verticalLayout.addWidget(songTextEdit);


        verticalLayout_2.addLayout(verticalLayout);

        buttonBox = new QDialogButtonBox(SongEditWindow);
        buttonBox.setObjectName("buttonBox");
        buttonBox.setOrientation(com.trolltech.qt.core.Qt.Orientation.Horizontal);
        // Save has the accept role and Cancel the reject role, so they emit the accepted and
        // rejected signals wired up below.
        buttonBox.setStandardButtons(QDialogButtonBox.StandardButton.createQFlags(QDialogButtonBox.StandardButton.Cancel, QDialogButtonBox.StandardButton.Save));

        verticalLayout_2.addWidget(buttonBox);

        // Tab moves from title to author, then to the song text, then to the buttons.
        QWidget.setTabOrder(titleEdit, authorEdit);
        QWidget.setTabOrder(authorEdit, songTextEdit);
        QWidget.setTabOrder(songTextEdit, buttonBox);
        // This has to run after the labels exist, because retranslateUi sets text on them.
        retranslateUi(SongEditWindow);
        buttonBox.accepted.connect(SongEditWindow, "accept()");
        buttonBox.rejected.connect(SongEditWindow, "reject()");

        // Auto-connection matches slot names against the object names set above, so renaming an
        // object breaks any slot named after it.
        SongEditWindow.connectSlotsByName();
    } // setupUi

    /**
     * Text is looked up under the context "SongEditWindow"; with no matching translation, the
     * source strings are shown.
     */
    void retranslateUi(QDialog SongEditWindow)
    {
        SongEditWindow.setWindowTitle(com.trolltech.qt.core.QCoreApplication.translate("SongEditWindow", "New Song", null));
        titleLabel.setText(com.trolltech.qt.core.QCoreApplication.translate("SongEditWindow", "Title:", null));
        authorLabel.setText(com.trolltech.qt.core.QCoreApplication.translate("SongEditWindow", "Author:", null));
        songTextLabel.setText(com.trolltech.qt.core.QCoreApplication.translate("SongEditWindow", "Song text:", null));
    } // retranslateUi

}
