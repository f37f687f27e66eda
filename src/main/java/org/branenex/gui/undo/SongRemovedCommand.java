package org.branenex.gui.undo;

import com.trolltech.qt.core.Qt;
import com.trolltech.qt.gui.QListWidgetItem;
import com.trolltech.qt.gui.QUndoCommand;

import org.branenex.gui.SetlistWidget;
import org.branenex.songs.Setlist;
import org.branenex.songs.Song;

/**
 * Mirror of SongAddedCommand with undo and redo swapped. The Song comes from the item's data, so
 * the item must carry one.
 */
public class SongRemovedCommand extends QUndoCommand {

    private Song song;
    private Setlist s;
    private SetlistWidget sw;
    private QListWidgetItem item;
    private int row;

    /**
     * Constructor for a command to remove a song from the setlist.
     *
     * @param activeSetlist   The setlist to remove the song from.
     * @param setlistWidget  The SetlistWidget to remove the song from (containing a reference to the setlist).
     * @param item The QListWidgetItem to re-add
     */
    public SongRemovedCommand(Setlist activeSetlist, SetlistWidget setlistWidget, QListWidgetItem item)
    {
        this.s = activeSetlist;
        this.sw = setlistWidget;
        this.item = item;
        //Get the Song object from the item
        song = (Song)item.data(Qt.ItemDataRole.UserRole);
        setText(tr("Remove \""+song.getTitle()+"\" from setlist"));
    }

    /* Remove song */
    @Override
    public void redo()
    {
        // The row is found by song at redo time; the widget row is assumed to equal the setlist
        // position. It is kept for undo.
        row = s.getPosition(song);
        sw.takeItem(row);
        s.remove(row);
        sw.redraw(s);
    }

    /* Re-add song */
    @Override
    public void undo()
    {
        // The song goes back at the row it was removed from, and the widget is redrawn from it.
        s.insertAt(song, row);
        sw.redraw(s);
    }

}
