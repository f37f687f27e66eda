/*
 * Builds the settings dialog's widgets in one vertical column, top to bottom: three rows that each
 * pair a preview label with a chooser button, a read-only image path with its button, the OpenGL
 * check, a transitions group of slider and spin box pairs, a database row, a reset button and a
 * Close box. The widgets are kept in public fields so the code that owns the dialog can read and
 * fill them after setupUi returns. setupUi ends by setting the texts, wiring Close to reject,
 * tying the two quality controls together and connecting slots by object name.
 */
package org.branenex.gui;

import com.trolltech.qt.core.QCoreApplication;
import com.trolltech.qt.core.QSize;
import com.trolltech.qt.core.Qt;
import com.trolltech.qt.gui.QCheckBox;
import com.trolltech.qt.gui.QDialog;
import com.trolltech.qt.gui.QDialogButtonBox;
import com.trolltech.qt.gui.QDoubleSpinBox;
import com.trolltech.qt.gui.QGroupBox;
import com.trolltech.qt.gui.QHBoxLayout;
import com.trolltech.qt.gui.QLabel;
import com.trolltech.qt.gui.QLineEdit;
import com.trolltech.qt.gui.QPushButton;
import com.trolltech.qt.gui.QSlider;
import com.trolltech.qt.gui.QSpinBox;
import com.trolltech.qt.gui.QVBoxLayout;

/**
 * Dialog layout for the settings: live view text and background, OpenGL, transitions, the song
 * database file and a reset. Call setupUi first, because retranslateUi writes to widgets that
 * setupUi creates.
 */
public class Ui_SettingsWindow implements com.trolltech.qt.QUiForm<QDialog>
{
    /**
     * Each widget field stays null until setupUi assigns it. The example labels get no text from
     * this class, so any preview they show has to be set by the code that owns the dialog.
     */
    public QLabel fontExample;
    public QPushButton fontChooser;
    public QLabel colorExample;
    public QPushButton colorChooser;
    public QLabel backgroundColorExample;
    public QPushButton backgroundColorChooser;
    public QLineEdit backgroundImagePath;
    public QPushButton backgroundImageChooser;
    public QCheckBox useOpenGLCheck;
    public QGroupBox transGroup;
    public QCheckBox useTransCheck;
    public QSlider speedSlider;
    public QDoubleSpinBox speedSpin;
    public QSlider qualitySlider;
    public QSpinBox qualitySpin;
    public QLineEdit locationLineEdit;
    public QPushButton locationOpenButton;
    public QPushButton locationNewButton;
    public QPushButton resetButton;
    public QDialogButtonBox buttonBox;

    public Ui_SettingsWindow() { super(); }

    public void setupUi(QDialog SettingsWindow)
    {
        SettingsWindow.setObjectName("SettingsWindow");
        // expandedTo keeps the larger value of each dimension, so the dialog never starts smaller
        // than its layout needs: with a size hint of 450 by 380, the start size would be 450 by
        // 400.
        SettingsWindow.resize(new QSize(420, 400).expandedTo(SettingsWindow.minimumSizeHint()));
        // Passing the dialog as parent installs this layout on it, so the order of the addLayout
        // and addWidget calls below is the order on screen.
        QVBoxLayout verticalLayout = new QVBoxLayout(SettingsWindow);

        QHBoxLayout fontLayout = new QHBoxLayout();
        fontExample = new QLabel(SettingsWindow);
        fontExample.setObjectName("fontExample");
        fontLayout.addWidget(fontExample);
        fontChooser = new QPushButton(SettingsWindow);
        fontChooser.setObjectName("fontChooser");
        fontLayout.addWidget(fontChooser);
        verticalLayout.addLayout(fontLayout);

        QHBoxLayout colorLayout = new QHBoxLayout();
        colorExample = new QLabel(SettingsWindow);
        colorExample.setObjectName("colorExample");
        colorLayout.addWidget(colorExample);
        colorChooser = new QPushButton(SettingsWindow);
        colorChooser.setObjectName("colorChooser");
        colorLayout.addWidget(colorChooser);
        verticalLayout.addLayout(colorLayout);

        QHBoxLayout backgroundLayout = new QHBoxLayout();
        backgroundColorExample = new QLabel(SettingsWindow);
        backgroundColorExample.setObjectName("backgroundColorExample");
        backgroundLayout.addWidget(backgroundColorExample);
        backgroundColorChooser = new QPushButton(SettingsWindow);
        backgroundColorChooser.setObjectName("backgroundColorChooser");
        backgroundLayout.addWidget(backgroundColorChooser);
        verticalLayout.addLayout(backgroundLayout);

        QHBoxLayout imageLayout = new QHBoxLayout();
        backgroundImagePath = new QLineEdit(SettingsWindow);
        backgroundImagePath.setObjectName("backgroundImagePath");
        // Read-only, so the user cannot type a path here; its text has to be set from code.
        backgroundImagePath.setReadOnly(true);
        imageLayout.addWidget(backgroundImagePath);
        backgroundImageChooser = new QPushButton(SettingsWindow);
        backgroundImageChooser.setObjectName("backgroundImageChooser");
        imageLayout.addWidget(backgroundImageChooser);
        verticalLayout.addLayout(imageLayout);

        useOpenGLCheck = new QCheckBox(SettingsWindow);
        useOpenGLCheck.setObjectName("useOpenGLCheck");
        verticalLayout.addWidget(useOpenGLCheck);

        // Transition speed is in seconds, and the speed slider in hundredths of a second.
        transGroup = new QGroupBox(SettingsWindow);
        transGroup.setObjectName("transGroup");
        // With the group as its parent, this layout becomes the group box's own, so the transition
        // widgets sit inside its frame and not in the dialog's main column.
        QVBoxLayout transLayout = new QVBoxLayout(transGroup);
        useTransCheck = new QCheckBox(transGroup);
        useTransCheck.setObjectName("useTransCheck");
        transLayout.addWidget(useTransCheck);
        speedSlider = new QSlider(transGroup);
        speedSlider.setObjectName("speedSlider");
        speedSlider.setOrientation(Qt.Orientation.Horizontal);
        // The range 10 to 500 hundredths covers the same 0.1 to 5.0 seconds as speedSpin, so
        // slider 250 is 2.5 s. setupUi connects only the quality pair; a value moved between these
        // two needs that factor of 100.
        speedSlider.setRange(10, 500);
        transLayout.addWidget(speedSlider);
        speedSpin = new QDoubleSpinBox(transGroup);
        speedSpin.setObjectName("speedSpin");
        speedSpin.setRange(0.1, 5.0);
        transLayout.addWidget(speedSpin);
        qualitySlider = new QSlider(transGroup);
        qualitySlider.setObjectName("qualitySlider");
        qualitySlider.setOrientation(Qt.Orientation.Horizontal);
        qualitySlider.setRange(1, 100);
        transLayout.addWidget(qualitySlider);
        qualitySpin = new QSpinBox(transGroup);
        qualitySpin.setObjectName("qualitySpin");
        // The range matches qualitySlider's. Because the two mirror each other, different ranges
        // would clamp a value on one side and push the clamped value back to the other.
        qualitySpin.setRange(1, 100);
        transLayout.addWidget(qualitySpin);
        verticalLayout.addWidget(transGroup);

        QHBoxLayout locationLayout = new QHBoxLayout();
        locationLineEdit = new QLineEdit(SettingsWindow);
        locationLineEdit.setObjectName("locationLineEdit");
        // Read-only like the image path, so only code changes the database location shown here.
        locationLineEdit.setReadOnly(true);
        locationLayout.addWidget(locationLineEdit);
        locationOpenButton = new QPushButton(SettingsWindow);
        locationOpenButton.setObjectName("locationOpenButton");
        locationLayout.addWidget(locationOpenButton);
        locationNewButton = new QPushButton(SettingsWindow);
        locationNewButton.setObjectName("locationNewButton");
        locationLayout.addWidget(locationNewButton);
        verticalLayout.addLayout(locationLayout);

        resetButton = new QPushButton(SettingsWindow);
        resetButton.setObjectName("resetButton");
        verticalLayout.addWidget(resetButton);

        buttonBox = new QDialogButtonBox(SettingsWindow);
        buttonBox.setObjectName("buttonBox");
        buttonBox.setOrientation(Qt.Orientation.Horizontal);
        // Close is the only standard button. createQFlags wraps the single enum value in the flags
        // type that setStandardButtons takes.
        buttonBox.setStandardButtons(QDialogButtonBox.StandardButton.createQFlags(QDialogButtonBox.StandardButton.Close));
        verticalLayout.addWidget(buttonBox);

        retranslateUi(SettingsWindow);
        // Close has the reject role. Every setting is stored as soon as it changes.
        buttonBox.rejected.connect(SettingsWindow, "reject()");
        // The quality slider and spin box show the same value.
        qualitySlider.valueChanged.connect(qualitySpin, "setValue(int)");
        // This does not loop, because a slider or spin box emits valueChanged only when its value
        // actually changes. Setting the slider to 40 sets the spin box to 40, and its signal sets
        // the slider to 40 again, which is no change, so it stops there.
        qualitySpin.valueChanged.connect(qualitySlider, "setValue(int)");

        // Runs last so that every named child exists. It connects their signals to dialog methods
        // named in the on_objectName_signal pattern, which is why each widget above is given an
        // object name.
        SettingsWindow.connectSlotsByName();
    } // setupUi

    /**
     * Every text goes through translate with the context "SettingsWindow" and no disambiguation,
     * so translations must be keyed by that context. Calling it again resets only these texts and
     * touches no values.
     */
    void retranslateUi(QDialog SettingsWindow)
    {
        SettingsWindow.setWindowTitle(QCoreApplication.translate("SettingsWindow", "Settings", null));
        fontChooser.setText(QCoreApplication.translate("SettingsWindow", "Text font...", null));
        colorChooser.setText(QCoreApplication.translate("SettingsWindow", "Text colour...", null));
        backgroundColorChooser.setText(QCoreApplication.translate("SettingsWindow", "Background colour...", null));
        backgroundImageChooser.setText(QCoreApplication.translate("SettingsWindow", "Background image...", null));
        useOpenGLCheck.setText(QCoreApplication.translate("SettingsWindow", "Use OpenGL", null));
        transGroup.setTitle(QCoreApplication.translate("SettingsWindow", "Transitions", null));
        useTransCheck.setText(QCoreApplication.translate("SettingsWindow", "Fade between texts", null));
        locationOpenButton.setText(QCoreApplication.translate("SettingsWindow", "Open database...", null));
        locationNewButton.setText(QCoreApplication.translate("SettingsWindow", "New database...", null));
        resetButton.setText(QCoreApplication.translate("SettingsWindow", "Reset all", null));
    } // retranslateUi

}
