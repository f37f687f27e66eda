package org.branenex.gui.undo;

import com.trolltech.qt.core.Qt;
import com.trolltech.qt.gui.QListWidgetItem;
import com.trolltech.qt.gui.QUndoCommand;

import org.branenex.gui.SetlistWidget;
import org.branenex.songs.Setlist;
import org.branenex.songs.Song;

/**
 * A class to provide undo/redo functionality for songs being added to setlist.
 */
public class SongAddedCommand extends QUndoCommand {

    //Song that was added.
    Song song;
    /**
     * The Song is taken from the item's data in the constructor, so the item must carry a Song or
     * the cast fails.
     */
    Setlist s;
    SetlistWidget sw;
    QListWidgetItem item;

    /**
     * Constructor for a command to add a song to the setlist.
     *
     * @param s   The setlist to add the song to.
     * @param sw  The SetlistWidget to add the song to (containing a reference to the setlist).
     * @param item The QListWidgetItem that was added
     */
    public SongAddedCommand(Setlist s, SetlistWidget sw, QListWidgetItem item)
    {
        this.s = s;
        this.sw = sw;
        this.item = item;
        //Get the Song object from the item
        song = (Song)item.data(Qt.ItemDataRole.UserRole);
        // The song title appears in the undo and redo menu text.
        setText(tr("Add \""+song.getTitle()+"\" to setlist"));

    }
    @Override
    public void undo()
    {
        //Undo the first redo by removing it.
        int row = s.getPosition(song);
        sw.takeItem(row);
        s.remove(row);
        sw.redraw(s);
    }
    @Override
    public void redo()
    {
        // QUndoStack.push calls redo at once, so pushing this command performs the insert.
        s.insert(song);
        sw.addSong(item);

    }

}
