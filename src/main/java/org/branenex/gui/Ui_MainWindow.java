/*
 * Builds the main window's widget tree onto a QMainWindow supplied by the caller. The tree holds
 * seventeen actions, a central area split left and right, a menu bar with six menus, a status bar
 * and a top toolbar. The left side of the outer horizontal splitter is itself split vertically:
 * the setlist panel with its add, remove and move buttons sits above a Songs/Videos tab widget.
 * The right side holds the song text header with checkable Clear and Blank buttons. Actions are
 * created first so the menus and toolbar can share them, and setupUi ends by applying the
 * translatable texts, wiring Quit to close and selecting the first tab.
 */
package org.branenex.gui;

import com.trolltech.qt.QUiForm;
import com.trolltech.qt.core.QCoreApplication;
import com.trolltech.qt.core.QRect;
import com.trolltech.qt.core.QSize;
import com.trolltech.qt.core.Qt;
import com.trolltech.qt.gui.QAction;
import com.trolltech.qt.gui.QFrame;
import com.trolltech.qt.gui.QHBoxLayout;
import com.trolltech.qt.gui.QIcon;
import com.trolltech.qt.gui.QLabel;
import com.trolltech.qt.gui.QMainWindow;
import com.trolltech.qt.gui.QMenu;
import com.trolltech.qt.gui.QMenuBar;
import com.trolltech.qt.gui.QPixmap;
import com.trolltech.qt.gui.QPushButton;
import com.trolltech.qt.gui.QSizePolicy;
import com.trolltech.qt.gui.QSpacerItem;
import com.trolltech.qt.gui.QSplitter;
import com.trolltech.qt.gui.QStatusBar;
import com.trolltech.qt.gui.QTabWidget;
import com.trolltech.qt.gui.QToolBar;
import com.trolltech.qt.gui.QVBoxLayout;
import com.trolltech.qt.gui.QWidget;

public class Ui_MainWindow implements QUiForm<QMainWindow>
{
    /**
     * Both actionNewSong and actionNew are labelled New; the first sits in the Songs menu and the
     * toolbar, the second in the Setlist menu.
     */
    public QAction actionNewSong;
    public QAction actionNew;
    public QAction actionOpen;
    public QAction actionSave;
    public QAction actionSave_As;
    public QAction actionPrint;
    public QAction actionQuit;
    public QAction actionEdit;
    public QAction actionDelete;
    /**
     * Checkable like actionBlackScreen, so each keeps an on/off state; the two share their icons
     * with clearButton and blackButton.
     */
    public QAction actionClearScreen;
    public QAction actionSettings;
    public QAction actionDatabase_tools;
    public QAction actionBraneNex_Help;
    public QAction actionKeyboard_Shortcuts;
    public QAction actionAbout_BraneNex;
    public QAction actionAbout_Qt_Jambi;
    public QAction actionBlackScreen;
    
    public QWidget centralwidget;
    public QVBoxLayout verticalLayout_5;
    /**
     * Outer horizontal splitter, with splitter in the left pane and the song text panel in the
     * right pane.
     */
    public QSplitter splitter_2;
    /**
     * Inner vertical splitter, with the setlist panel above tabWidget.
     */
    public QSplitter splitter;
    /**
     * Panel carrying the setlist label and its button column; layoutWidget1 is the song text
     * panel.
     */
    public QWidget layoutWidget;
    public QHBoxLayout horizontalLayout;
    public QVBoxLayout setlistLayout;
    public QLabel label;
    public QVBoxLayout verticalLayout_2;
    public QPushButton addSong;
    public QPushButton removeSong;
    public QFrame line;
    public QPushButton moveSongUp;
    public QPushButton moveSongDown;
    public QSpacerItem verticalSpacer;
    public QTabWidget tabWidget;
    public QWidget songTab;
    public QVBoxLayout verticalLayout;
    public QHBoxLayout songLayout;
    public QWidget videoTab;
    public QWidget layoutWidget1;
    public QVBoxLayout songTextLayout;
    public QHBoxLayout horizontalLayout_2;
    public QLabel label_2;
    public QSpacerItem horizontalSpacer;
    public QPushButton clearButton;
    public QPushButton blackButton;
    public QMenuBar menubar;
    public QMenu menuSetlist;
    public QMenu menuSongs;
    public QMenu menuEdit;
    public QMenu menuView;
    public QMenu menuOptions;
    public QMenu menuHelp_2;
    public QStatusBar statusbar;
    public QToolBar toolBar;

    public void setupUi(QMainWindow MainWindow)
    {
    	
        MainWindow.setObjectName("MainWindow");
        // Starts at 800 by 600, and any dimension where the minimum size hint is larger grows to
        // that hint.
        MainWindow.resize(new QSize(800, 600).expandedTo(MainWindow.minimumSizeHint()));
        // Every action is parented to the window so it lives as long as the window does, and all
        // are built before any menu or toolbar adds them.
        actionNewSong = new QAction(MainWindow);
        actionNewSong.setObjectName("actionNewSong");
        actionNewSong.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/document-new.png")));
        actionNew = new QAction(MainWindow);
        actionNew.setObjectName("actionNew");
        actionNew.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/setlist-new.png")));
        actionOpen = new QAction(MainWindow);
        actionOpen.setObjectName("actionOpen");
        actionOpen.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/document-open.png")));
        actionSave = new QAction(MainWindow);
        actionSave.setObjectName("actionSave");
        actionSave.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/document-save.png")));
        actionSave_As = new QAction(MainWindow);
        actionSave_As.setObjectName("actionSave_As");
        actionSave_As.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/document-save-as.png")));
        actionPrint = new QAction(MainWindow);
        actionPrint.setObjectName("actionPrint");
        actionPrint.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/document-print.png")));
        actionQuit = new QAction(MainWindow);
        actionQuit.setObjectName("actionQuit");
        actionQuit.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/stock_exit.png")));
        actionEdit = new QAction(MainWindow);
        actionEdit.setObjectName("actionEdit");
        actionEdit.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/edit.png")));
        actionDelete = new QAction(MainWindow);
        actionDelete.setObjectName("actionDelete");
        actionDelete.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/edit-delete.png")));
        actionClearScreen = new QAction(MainWindow);
        actionClearScreen.setObjectName("actionClearScreen");
        actionClearScreen.setCheckable(true);
        actionClearScreen.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/clearscreen.png")));
        actionSettings = new QAction(MainWindow);
        actionSettings.setObjectName("actionSettings");
        actionSettings.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/settings.png")));
        actionDatabase_tools = new QAction(MainWindow);
        actionDatabase_tools.setObjectName("actionDatabase_tools");
        actionBraneNex_Help = new QAction(MainWindow);
        actionBraneNex_Help.setObjectName("actionBraneNex_Help");
        actionKeyboard_Shortcuts = new QAction(MainWindow);
        actionKeyboard_Shortcuts.setObjectName("actionKeyboard_Shortcuts");
        actionAbout_BraneNex = new QAction(MainWindow);
        actionAbout_BraneNex.setObjectName("actionAbout_BraneNex");
        actionAbout_Qt_Jambi = new QAction(MainWindow);
        actionAbout_Qt_Jambi.setObjectName("actionAbout_Qt_Jambi");
        actionBlackScreen = new QAction(MainWindow);
        actionBlackScreen.setObjectName("actionBlackScreen");
        actionBlackScreen.setCheckable(true);
        actionBlackScreen.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/blankscreen.png")));
        
        centralwidget = new QWidget(MainWindow);
        centralwidget.setObjectName("centralwidget");
        verticalLayout_5 = new QVBoxLayout(centralwidget);
        verticalLayout_5.setObjectName("verticalLayout_5");
        // The outer splitter is parented to centralwidget and later added to verticalLayout_5,
        // which makes it fill the central area.
        splitter_2 = new QSplitter(centralwidget);
        splitter_2.setObjectName("splitter_2");
        splitter_2.setOrientation(Qt.Orientation.Horizontal);
        
        // Splitter to set up divider in vertical dimension (between setlist and tabWidget)
        splitter = new QSplitter(splitter_2);
        splitter.setObjectName("splitter");
        splitter.setOrientation(Qt.Orientation.Vertical);
        
        // Widget holding the setlist and its buttons
        layoutWidget = new QWidget(splitter);
        layoutWidget.setObjectName("layoutWidget");
        // Horizontal layout  = setlist and vertical-oriented button sizers
        horizontalLayout = new QHBoxLayout(layoutWidget);
        horizontalLayout.setObjectName("horizontalLayout");
        setlistLayout = new QVBoxLayout();
        setlistLayout.setObjectName("setlistLayout");
        label = new QLabel(layoutWidget);
        label.setObjectName("label");
        setlistLayout.addWidget(label);

        horizontalLayout.addLayout(setlistLayout);

        verticalLayout_2 = new QVBoxLayout();
        verticalLayout_2.setObjectName("verticalLayout_2");
        addSong = new QPushButton(layoutWidget);
        addSong.setObjectName("addSong");
        // Minimum in both directions lets the button grow past its size hint but never shrink
        // below it; copying hasHeightForWidth from the button's current policy keeps that flag
        // when the new policy replaces the old one.
        QSizePolicy sizePolicy5071 = new QSizePolicy(com.trolltech.qt.gui.QSizePolicy.Policy.Minimum, com.trolltech.qt.gui.QSizePolicy.Policy.Minimum);
        sizePolicy5071.setHorizontalStretch((byte) 0);
        sizePolicy5071.setVerticalStretch((byte) 0);
        sizePolicy5071.setHeightForWidth(addSong.sizePolicy().hasHeightForWidth());
        addSong.setSizePolicy(sizePolicy5071);
        addSong.setIcon(new QIcon(new QPixmap("classpath:icons/16x16/add.png")));
        verticalLayout_2.addWidget(addSong);

        removeSong = new QPushButton(layoutWidget);
        removeSong.setObjectName("removeSong");
        // Same policy as addSong, built separately so each button copies its own height-for-width
        // flag.
        QSizePolicy sizePolicy5081 = new QSizePolicy(com.trolltech.qt.gui.QSizePolicy.Policy.Minimum, com.trolltech.qt.gui.QSizePolicy.Policy.Minimum);
        sizePolicy5081.setHorizontalStretch((byte) 0);
        sizePolicy5081.setVerticalStretch((byte) 0);
        sizePolicy5081.setHeightForWidth(removeSong.sizePolicy().hasHeightForWidth());
        removeSong.setSizePolicy(sizePolicy5081);
        removeSong.setIcon(new QIcon(new QPixmap("classpath:icons/16x16/remove.png")));
        verticalLayout_2.addWidget(removeSong);
 
        line = new QFrame(layoutWidget);
        line.setObjectName("line");
        // An HLine frame draws a horizontal divider between the add/remove pair and the move pair.
        line.setFrameShape(QFrame.Shape.HLine);
        verticalLayout_2.addWidget(line);

        moveSongUp = new QPushButton(layoutWidget);
        moveSongUp.setObjectName("moveSongUp");
        moveSongUp.setIcon(new QIcon(new QPixmap("classpath:icons/16x16/move_up.png")));
        verticalLayout_2.addWidget(moveSongUp);

        moveSongDown = new QPushButton(layoutWidget);
        moveSongDown.setObjectName("moveSongDown");
        moveSongDown.setIcon(new QIcon(new QPixmap("classpath:icons/16x16/move_down.png")));
        verticalLayout_2.addWidget(moveSongDown);

        // Expanding vertically, this spacer absorbs the column's spare height, pushing the four
        // buttons and the divider to the top.
        verticalSpacer = new QSpacerItem(20, 40, com.trolltech.qt.gui.QSizePolicy.Policy.Minimum, com.trolltech.qt.gui.QSizePolicy.Policy.Expanding);

        verticalLayout_2.addItem(verticalSpacer);

        horizontalLayout.addLayout(verticalLayout_2);

        // The panel already has splitter as its parent; addWidget places it first, so it becomes
        // the upper pane.
        splitter.addWidget(layoutWidget);
        
        // Setup song and video tabs at bottom of vertical splitter
        tabWidget = new QTabWidget(splitter);
        tabWidget.setObjectName("tabWidget");
        
        // setup Song tab
        songTab = new QWidget();
        songTab.setObjectName("songTab");
        verticalLayout = new QVBoxLayout(songTab);
        verticalLayout.setObjectName("verticalLayout");
        
        songLayout = new QHBoxLayout();
        songLayout.setObjectName("songLayout");
        verticalLayout.addLayout(songLayout);
        // This title is set again by retranslateUi once setup finishes.
        tabWidget.addTab(songTab, QCoreApplication.translate("MainWindow", "Songs", null));

        // setup Video tab 
        videoTab = new QWidget();
        videoTab.setObjectName("videoTab");
        tabWidget.addTab(videoTab, QCoreApplication.translate("MainWindow", "Videos", null));

        // Added second, so the tabs form the lower pane below the setlist panel.
        splitter.addWidget(tabWidget);

        // Puts the vertical splitter into the horizontal one
        splitter_2.addWidget(splitter);

        // Sets up song text layout - in splitter - not tab
        layoutWidget1 = new QWidget(splitter_2);
        layoutWidget1.setObjectName("layoutWidget1");
        songTextLayout = new QVBoxLayout(layoutWidget1);
        songTextLayout.setObjectName("songTextLayout");
        // Header row, with label_2 at the left, an expanding spacer, then the Clear and Blank
        // buttons pushed to the right edge.
        horizontalLayout_2 = new QHBoxLayout();
        horizontalLayout_2.setObjectName("horizontalLayout_2");
        label_2 = new QLabel(layoutWidget1);
        label_2.setObjectName("label_2");

        horizontalLayout_2.addWidget(label_2);

        horizontalSpacer = new QSpacerItem(40, 20, com.trolltech.qt.gui.QSizePolicy.Policy.Expanding, com.trolltech.qt.gui.QSizePolicy.Policy.Minimum);

        horizontalLayout_2.addItem(horizontalSpacer);

        clearButton = new QPushButton(layoutWidget1);
        clearButton.setObjectName("clearButton");
        clearButton.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/clearscreen.png")));
        // Checkable, so the button stays down until clicked again; blackButton behaves the same
        // way.
        clearButton.setCheckable(true);

        horizontalLayout_2.addWidget(clearButton);

        blackButton = new QPushButton(layoutWidget1);
        blackButton.setObjectName("blackButton");
        blackButton.setIcon(new QIcon(new QPixmap("classpath:icons/32x32/blankscreen.png")));
        blackButton.setCheckable(true);

        horizontalLayout_2.addWidget(blackButton);


        songTextLayout.addLayout(horizontalLayout_2);

        // Added after splitter, so the song text panel becomes the right-hand pane.
        splitter_2.addWidget(layoutWidget1);


        // Placing the splitter in a layout owned by centralwidget makes it resize with the window.
        verticalLayout_5.addWidget(splitter_2);

        // setCentralWidget hands centralwidget to the window, which takes ownership of it.
        MainWindow.setCentralWidget(centralwidget);
        menubar = new QMenuBar(MainWindow);
        menubar.setObjectName("menubar");
        menubar.setGeometry(new QRect(0, 0, 800, 22));
        menuSetlist = new QMenu(menubar);
        menuSetlist.setObjectName("menuSetlist");
        menuSongs = new QMenu(menubar);
        menuSongs.setObjectName("menuSongs");
        menuEdit = new QMenu(menubar);
        menuEdit.setObjectName("menuEdit");
        menuView = new QMenu(menubar);
        menuView.setObjectName("menuView");
        menuOptions = new QMenu(menubar);
        menuOptions.setObjectName("menuOptions");
        menuHelp_2 = new QMenu(menubar);
        menuHelp_2.setObjectName("menuHelp_2");
        MainWindow.setMenuBar(menubar);
        statusbar = new QStatusBar(MainWindow);
        statusbar.setObjectName("statusbar");
        MainWindow.setStatusBar(statusbar);
        toolBar = new QToolBar(MainWindow);
        toolBar.setObjectName("toolBar");
        // Shows each toolbar action's text beneath its icon.
        toolBar.setToolButtonStyle(Qt.ToolButtonStyle.ToolButtonTextUnderIcon);
        MainWindow.addToolBar(Qt.ToolBarArea.TopToolBarArea, toolBar);

        // Adding each menu's menuAction in this order sets the left-to-right order of the menus on
        // the bar.
        menubar.addAction(menuSetlist.menuAction());
        menubar.addAction(menuSongs.menuAction());
        menubar.addAction(menuEdit.menuAction());
        menubar.addAction(menuView.menuAction());
        menubar.addAction(menuOptions.menuAction());
        menubar.addAction(menuHelp_2.menuAction());
        menuSetlist.addAction(actionNew);
        menuSetlist.addAction(actionOpen);
        menuSetlist.addAction(actionSave);
        menuSetlist.addAction(actionSave_As);
        menuSetlist.addAction(actionPrint);
        // The separator sets Quit apart from the setlist file commands above it.
        menuSetlist.addSeparator();
        menuSetlist.addAction(actionQuit);
        menuSongs.addAction(actionNewSong);
        menuSongs.addAction(actionEdit);
        menuSongs.addAction(actionDelete);
        menuView.addAction(actionClearScreen);
        menuView.addAction(actionBlackScreen);
        menuOptions.addAction(actionSettings);
        menuOptions.addAction(actionDatabase_tools);
        menuHelp_2.addAction(actionBraneNex_Help);
        menuHelp_2.addAction(actionKeyboard_Shortcuts);
        menuHelp_2.addSeparator();
        menuHelp_2.addAction(actionAbout_BraneNex);
        menuHelp_2.addAction(actionAbout_Qt_Jambi);

        // The toolbar reuses the same QAction objects as the menus, so enabling, disabling or
        // checking one shows in both places.
        toolBar.addAction(actionNewSong);
        toolBar.addAction(actionEdit);
        toolBar.addAction(actionDelete);
        toolBar.addAction(actionSettings);

        // Texts are applied only after every widget exists, because retranslateUi writes into
        // nearly all of them.
        retranslateUi(MainWindow);
        // Quit calls the window's close(), which goes through the normal close-event handling.
        actionQuit.triggered.connect(MainWindow, "close()");
        // Index 0 is songTab, the first tab added, so the window opens on Songs.
        tabWidget.setCurrentIndex(0);


        // Last step, because it matches slots to children by the object names assigned above.
        MainWindow.connectSlotsByName();
    } // setupUi

    /**
     * Sets every visible string through QCoreApplication.translate with the context MainWindow, so
     * calling it again after the translator changes relabels the window. It needs every field
     * filled by setupUi first, or the first access throws NullPointerException.
     */
    void retranslateUi(QMainWindow MainWindow)
    {
        // Qt replaces the [*] placeholder with an asterisk while the window is marked modified,
        // and hides it otherwise.
        MainWindow.setWindowTitle(QCoreApplication.translate("MainWindow", "BraneNex [*]", null));
        actionNewSong.setText(QCoreApplication.translate("MainWindow", "New", null));
        actionNew.setText(QCoreApplication.translate("MainWindow", "New", null));
        actionOpen.setText(QCoreApplication.translate("MainWindow", "Open", null));
        actionSave.setText(QCoreApplication.translate("MainWindow", "Save", null));
        actionSave_As.setText(QCoreApplication.translate("MainWindow", "Save As ..", null));
        actionPrint.setText(QCoreApplication.translate("MainWindow", "Print", null));
        actionQuit.setText(QCoreApplication.translate("MainWindow", "Quit", null));
        actionEdit.setText(QCoreApplication.translate("MainWindow", "Edit", null));
        actionDelete.setText(QCoreApplication.translate("MainWindow", "Delete", null));
        // The ampersand makes the next letter the mnemonic shown in the View menu.
        actionClearScreen.setText(QCoreApplication.translate("MainWindow", "&Clear screen", null));
        actionSettings.setText(QCoreApplication.translate("MainWindow", "Settings", null));
        actionDatabase_tools.setText(QCoreApplication.translate("MainWindow", "Database tools", null));
        actionBraneNex_Help.setText(QCoreApplication.translate("MainWindow", "BraneNex Help", null));
        actionKeyboard_Shortcuts.setText(QCoreApplication.translate("MainWindow", "Keyboard Shortcuts", null));
        actionAbout_BraneNex.setText(QCoreApplication.translate("MainWindow", "About BraneNex", null));
        actionAbout_Qt_Jambi.setText(QCoreApplication.translate("MainWindow", "About Qt Jambi", null));
        actionBlackScreen.setText(QCoreApplication.translate("MainWindow", "&Black screen", null));
        label.setText(QCoreApplication.translate("MainWindow", "Setlist", null));
        // These four buttons show only their icons, so they get empty text that is never passed to
        // translate.
        addSong.setText("");
        removeSong.setText("");
        moveSongUp.setText("");
        moveSongDown.setText("");
        // indexOf finds each tab by its page widget, so the labels follow the tabs even if their
        // order changes.
        tabWidget.setTabText(tabWidget.indexOf(songTab), QCoreApplication.translate("MainWindow", "Songs", null));
        tabWidget.setTabText(tabWidget.indexOf(videoTab), QCoreApplication.translate("MainWindow", "Videos", null));
        label_2.setText(QCoreApplication.translate("MainWindow", "Song text", null));
        clearButton.setText(QCoreApplication.translate("MainWindow", "Clear", null));
        blackButton.setText(QCoreApplication.translate("MainWindow", "Blank", null));
        menuSetlist.setTitle(QCoreApplication.translate("MainWindow", "Setlist", null));
        menuSongs.setTitle(QCoreApplication.translate("MainWindow", "Songs", null));
        menuEdit.setTitle(QCoreApplication.translate("MainWindow", "Edit", null));
        menuView.setTitle(QCoreApplication.translate("MainWindow", "View", null));
        menuOptions.setTitle(QCoreApplication.translate("MainWindow", "Options", null));
        menuHelp_2.setTitle(QCoreApplication.translate("MainWindow", "Help", null));
        // The toolbar's window title is the name Qt shows where it lists toolbars, such as the
        // main window's context menu.
        toolBar.setWindowTitle(QCoreApplication.translate("MainWindow", "toolBar", null));
    } // retranslateUi

}
