/*
 * Lets the user write a new song or change an existing one, and stores the result through the song
 * DAO from SongDaoFactory. The Mode given to the constructor picks the branch that accept() and
 * reject() take. In edit mode, setSong() must be called first, because both methods read the song
 * being edited. A save closes the dialog only once the DAO call succeeds, and reject() asks before
 * dropping unsaved text, sending a Save answer back through accept().
 */
package org.branenex.gui;

import com.trolltech.qt.gui.QDialog;
import com.trolltech.qt.gui.QMessageBox;
import com.trolltech.qt.gui.QWidget;

import java.io.IOException;

import org.branenex.database.SongDaoFactory;
import org.branenex.songs.MissingIDException;
import org.branenex.songs.Song;

public class SongEditWindow extends QDialog {
	/**
	 * NEW_SONG inserts a fresh song, while EDIT_SONG updates the song given to setSong() under its
	 * existing ID.
	 */
	static enum Mode {
		NEW_SONG,
		EDIT_SONG
	} //enum Mode

	Ui_SongEditWindow ui = new Ui_SongEditWindow();
	Mode mode;
	/**
	 * Song loaded by setSong(). It stays null until then and is compared with the form fields to
	 * detect changes.
	 */
	Song editing;

	public SongEditWindow(QWidget parent, Mode mode) {
		super(parent);
		ui.setupUi(this);

		this.mode = mode;

		if (mode == Mode.EDIT_SONG) {
			setWindowTitle(tr("Edit song"));
		}
	} // SongEditWindow()

	@Override
	public void accept() {
		// In new-song mode an empty text closes the dialog as accepted without inserting anything,
		// even if a title was typed.
		if (mode == Mode.NEW_SONG && ui.songTextEdit.toPlainText().isEmpty()) {
			done(DialogCode.Accepted.value());

		} else if (mode == Mode.NEW_SONG) {

			String title = ui.titleEdit.text();
			String author = ui.authorEdit.text();
			String text = ui.songTextEdit.toPlainText();

			if(title.isEmpty() || text.isEmpty()) {
				// A missing title keeps the dialog open, so the typed song is not lost.
				QMessageBox.warning(this, tr("Missing title"), tr("Please give the song a title before saving it."));
				return;
			}

			try {
				SongDaoFactory.createSongDao().insertSong(new Song(title, text, author));
			} catch (IOException e) {
				// The dialog stays open, so the song can be saved again or discarded.
				e.printStackTrace();
				QMessageBox.critical(this, tr("Error saving song"), tr("The song could not be saved."));
				return;
			} //try-catch

			done(DialogCode.Accepted.value());

		} else if (mode == Mode.EDIT_SONG) {

			// Built from the form fields so that Song.equals can tell whether anything was edited.
			Song updated = new Song(ui.titleEdit.text(), ui.songTextEdit.toPlainText(), ui.authorEdit.text());

			// Nothing had changed
			if (editing.equals(updated)) {

				done(DialogCode.Accepted.value());
				return;

			} else {

				// The ID is copied from the loaded song so that updateSong targets the same stored
				// record.
				updated.setId(editing.getId());

				try {
					SongDaoFactory.createSongDao().updateSong(updated);
				} catch (IOException | MissingIDException e) {
					// The dialog stays open, so the edit is not lost.
					e.printStackTrace();
					QMessageBox.critical(this, tr("Error saving song"), tr("The song could not be saved."));
					return;
				} //try-catch

				done(DialogCode.Accepted.value());

			} //if-else

		} //if-else

	} // accept()


	
	@Override
	public void reject() {
		// Same empty-text rule as accept(): there is nothing to lose, so the dialog closes without
		// asking.
		if (mode == Mode.NEW_SONG && ui.songTextEdit.toPlainText().isEmpty()) {
			done(DialogCode.Rejected.value());

		} else if (mode == Mode.NEW_SONG) {

			QMessageBox.StandardButtons buttons = new QMessageBox.StandardButtons();
			buttons.set(QMessageBox.StandardButton.Save);
			buttons.set(QMessageBox.StandardButton.Discard);
			buttons.set(QMessageBox.StandardButton.Cancel);

			QMessageBox.StandardButton ret = QMessageBox.warning(this,
					tr("Save new song?"),
					tr("You have written a new song, are you sure you want to throw away your work?"),
					buttons, QMessageBox.StandardButton.Save);

			// Cancel matches neither branch, so the dialog stays open with the typed text intact.
			if (ret == QMessageBox.StandardButton.Save) {

				// Save goes through accept(), so its checks apply. An empty title then keeps the
				// dialog open.
				accept();

			} else if (ret == QMessageBox.StandardButton.Discard) {

				done(DialogCode.Rejected.value());

			} //if-else

		} else if (mode == Mode.EDIT_SONG) {

			Song updated = new Song(ui.titleEdit.text(),
			 ui.songTextEdit.toPlainText(),
			 ui.authorEdit.text());


			// Unchanged fields close the dialog without a prompt.
			if (editing.equals(updated)) {

				done(DialogCode.Rejected.value());

			} else {

				QMessageBox.StandardButtons buttons = new QMessageBox.StandardButtons();
				buttons.set(QMessageBox.StandardButton.Save);
				buttons.set(QMessageBox.StandardButton.Discard);
				buttons.set(QMessageBox.StandardButton.Cancel);

				QMessageBox.StandardButton ret = QMessageBox.warning(this,
						tr("Save changes?"),
						tr("The song has been modified.\nDo you want me to save your changes?"),
						buttons, QMessageBox.StandardButton.Save);

				if (ret == QMessageBox.StandardButton.Save) {

					accept();

				} else if (ret == QMessageBox.StandardButton.Discard) {

					done(DialogCode.Rejected.value());

				} //if-else

			} //if-else

		} //if-else

	} // reject()

	/**
	 * Only valid in EDIT_SONG mode. It fills the three fields from the song so that accept() and
	 * reject() can compare the form against it.
	 */
	public void setSong(Song editing) {
		if (mode == Mode.EDIT_SONG) {
			this.editing = editing;
			ui.authorEdit.setText(editing.getAuthor());
			ui.titleEdit.setText(editing.getTitle());
			ui.songTextEdit.setPlainText(editing.getText());
		} else {
			throw new UnsupportedOperationException("This editor window is not for song editing.");
		} //if-else
	} // setSong()

} // SongEditWindow
