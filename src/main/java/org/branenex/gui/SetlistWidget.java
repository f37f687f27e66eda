package org.branenex.gui;

import com.trolltech.qt.QSignalEmitter;
import com.trolltech.qt.core.Qt;
import com.trolltech.qt.gui.QAbstractItemView;
import com.trolltech.qt.gui.QDragEnterEvent;
import com.trolltech.qt.gui.QDropEvent;
import com.trolltech.qt.gui.QListWidget;
import com.trolltech.qt.gui.QListWidgetItem;
import com.trolltech.qt.gui.QMouseEvent;
import com.trolltech.qt.gui.QWidget;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.branenex.database.ISongDao;
import org.branenex.database.SongDaoFactory;
import org.branenex.gui.undo.SongAddedCommand;
import org.branenex.songs.Setlist;
import org.branenex.songs.Song;

public class SetlistWidget extends QListWidget {
	public QSignalEmitter.Signal1<Integer> songSelected = new QSignalEmitter.Signal1<Integer>();

	public SetlistWidget(QWidget parent) {
		super(parent);

		// setup SetlistWidget for Drag and Drop
		this.setSelectionMode(QAbstractItemView.SelectionMode.ExtendedSelection);
		this.setAcceptDrops(true);
		this.setDropIndicatorShown(true);
		this.setDragDropMode(QAbstractItemView.DragDropMode.InternalMove);
	}

	@Override
	protected void mouseDoubleClickEvent(QMouseEvent e) {
		super.mouseDoubleClickEvent(e);

		// Double-clicking empty space gives no item and a negative row, so nothing is emitted.
		int selection = this.row(this.itemAt(e.pos()));
		if(selection < 0) {
			return;
		}

		this.itemAt(e.pos()).setSelected(true);
		
		// The emitted value is a row index, which matches the song's setlist position.
		this.songSelected.emit(selection);
	}

	public void addSong(QListWidgetItem song) {
		QListWidgetItem newItem = new QListWidgetItem(song);
		
		// The number shown is 1-based, so a song at setlist position 0 is labelled "1 - Title".
		// The item's UserRole data must be a Song from the active setlist.
		int pos = Setlist.getActiveSetlist().getPosition((Song) newItem.data(Qt.ItemDataRole.UserRole));
		pos++;
		newItem.setText(pos + " - " + newItem.text());

		this.addItem(newItem);
	}

	/**
	 * Redraw this setlist widget with the given setlist
	 */
	public void redraw(Setlist setlist) {
		this.clear();

		// Fill this SetlistWidget with the latest requested Setlist
		for(int i = 0; i <= setlist.count() - 1; ++i) {
			Song s = setlist.getAt(i);
			// Row i always holds setlist.getAt(i). moveSong and songSelected rely on row index
			// matching setlist position. Labels are 1-based, as in addSong.
			QListWidgetItem tmp = new QListWidgetItem((i + 1) + " - " + s.getTitle());
			tmp.setData(Qt.ItemDataRole.UserRole, s);
			this.addItem(tmp);
		}
	}

	/**
	 * Make the songID be focused in this SetlistWidget
	 * and brought into focus
	 */
	public void setSong(Integer songID) {
		// The value is used as a row index, not a database id.
		this.setCurrentRow(songID);
	}

	/**
	 * Change the "position" of the selected song in the Setlist
	 * by adding the number to the "position"
	 */
	private void moveSong(int relativePosition) {
		if(relativePosition == 0)
			return;

		List<QListWidgetItem> selected = this.selectedItems();
		// redraw() deletes every item, so the rows are read first. They are moved starting from
		// the end they move towards, so no selected song passes another.
		List<Integer> rows = new ArrayList<Integer>();
		for(QListWidgetItem item : selected)
			rows.add(this.row(item));
		Collections.sort(rows);
		if(relativePosition > 0)
			Collections.reverse(rows);
		for(int row : rows) {
			int newPos = row + relativePosition;

			// A move past either end does nothing. The return also skips any further selected
			// items.
			if(newPos > Setlist.getActiveSetlist().count() - 1 || newPos < 0) {
				return;
			}

			Song s = Setlist.getActiveSetlist().getAt(row);
			Setlist.getActiveSetlist().setPosition(s, newPos);
			this.redraw(Setlist.getActiveSetlist());

			// redraw() rebuilds every item, so the current row is set again to keep the moved song
			// highlighted.
			this.setCurrentRow(newPos);
		}
	}

	/**
	 * Move the selected song up one position
	 */
	public void moveSongUp() {
		this.moveSong(-1);
	}

	/**
	 * Move the selected song down one position
	 */
	public void moveSongDown() {
		this.moveSong(1);
	}

	/*****************************
	 * Drag and Drop functionality
	 *****************************/

	@Override
	public void dragEnterEvent(QDragEnterEvent event) {
		// Ignore drags coming from a setlist widget
		if(event.source() != null && event.source().getClass().equals(SetlistWidget.class)){
			// Only an exact SetlistWidget source matches; subclasses are not excluded. Reordering
			// happens only through moveSongUp/moveSongDown.
			event.ignore();
		} else {
			event.acceptProposedAction();
		}
	}

	// SetlistWidget receives dropped song IDs separated by '+'
	@Override
	public void dropEvent(QDropEvent event) {
		// Prevent movement of items,
		// also checked by dragEnterEvent(), just to be sure!
		if(event.source() != null && event.source().getClass().equals(SetlistWidget.class)){
			event.ignore();
			return;
		}

		String incoming = event.mimeData().data("text/plain").toString();

		// The payload looks like "3+7+12", as built by SongDatabaseWidget. Empty pieces, such as
		// the single "" from an empty payload, are skipped below.
		String[] IDs = incoming.trim().split("\\+");
		ISongDao dao = SongDaoFactory.createSongDao();

		for(String id: IDs) {
			if(!id.isEmpty()) {
				QListWidgetItem it;

				try {
					// A bad or unknown id is printed and skipped; the remaining ids are still
					// added.
					Song s = dao.getSongByID(Integer.parseInt(id));
					it = new QListWidgetItem(s.getTitle());
					it.setData(Qt.ItemDataRole.UserRole, s);
					// Each song goes through the undo stack, so every dropped song can be undone
					// on its own. The redraw renumbers the rows after each add.
					MainWindow.undo.push(new SongAddedCommand(Setlist.getActiveSetlist(), this, it));
					this.redraw(Setlist.getActiveSetlist());
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (IndexOutOfBoundsException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} //try-catch
			}
		}

		// The drop is accepted even if no song was added.
		event.acceptProposedAction();
	}
}
