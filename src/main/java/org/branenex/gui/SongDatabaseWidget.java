package org.branenex.gui;

import com.trolltech.qt.core.QByteArray;
import com.trolltech.qt.core.QMimeData;
import com.trolltech.qt.core.QPoint;
import com.trolltech.qt.core.Qt;
import com.trolltech.qt.gui.QAbstractItemView;
import com.trolltech.qt.gui.QApplication;
import com.trolltech.qt.gui.QDrag;
import com.trolltech.qt.gui.QListWidget;
import com.trolltech.qt.gui.QListWidgetItem;
import com.trolltech.qt.gui.QMouseEvent;
import com.trolltech.qt.gui.QPixmap;
import com.trolltech.qt.gui.QWidget;

import java.util.List;

import org.branenex.songs.Song;

/**
 * Subclassing of QListWidget except we add drag functionality
 */
public class SongDatabaseWidget extends QListWidget {
	// Position where the left mouse button was pressed to begin a drag
	private QPoint dragStart;

	public SongDatabaseWidget(QWidget parent) {
		super(parent);
		this.setSelectionMode(QAbstractItemView.SelectionMode.ExtendedSelection);
	}

	/**
	 * Remember where the left mouse button was pressed.
	 * You need to left click on an item to begin a drag
	 */
	@Override
	public void mousePressEvent(QMouseEvent event) {
		super.mousePressEvent(event);
		if(event.button() == Qt.MouseButton.LeftButton) {
			// Only left presses update dragStart.
			dragStart = event.pos();
		}
	}

	/**
	 * Start dragging the IDs of the selected songs when the mouse
	 * is moved far enough with the left button pressed.
	 */
	@Override
	public void mouseMoveEvent(QMouseEvent event) {
		if(!event.buttons().isSet(Qt.MouseButton.LeftButton)) {
			return;
		}

		// Prevent _normal_ clicks from dragging!
		if((event.pos().subtract(dragStart).manhattanLength()) < QApplication.startDragDistance()) {
			return;
		}

		List<QListWidgetItem> items = selectedItems();
		
		// The song IDs are joined with '+' characters
		String out = "";
		for(QListWidgetItem item : items) {
			Song s = ((Song) item.data(Qt.ItemDataRole.UserRole));
			// Ids 3 and 7 become "3+7" after the trailing '+' is trimmed. SetlistWidget.dropEvent
			// parses this format. No selection gives an empty string.
			out += s.getId() + "+";
		}

		// just remove the last character from the string
		if(out.endsWith("+")) {
			out = out.substring(0, out.length() - 1);
		}

		// drag object
		QDrag drag = new QDrag(this);
		QMimeData mime = new QMimeData();

		mime.setData("text/plain", new QByteArray(out));
		drag.setMimeData(mime);

		// drag icon
		drag.setPixmap(new QPixmap("classpath:icons/32x32/document-new.png"));
		// exec() blocks until the drop finishes or is cancelled.
		drag.exec();
	}
}
