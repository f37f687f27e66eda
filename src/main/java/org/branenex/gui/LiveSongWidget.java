/*
 * Shows the current song as HTML with one paragraph per section, and shades one selected section.
 * The selected index is both the section's position in the song's list and its paragraph (block)
 * number in the document, so a double-click can map the cursor's block back to a section. Changing
 * the selection re-renders the whole song, then moves the cursor into that paragraph.
 */
package org.branenex.gui;

import com.trolltech.qt.QSignalEmitter;
import com.trolltech.qt.gui.QKeyEvent;
import com.trolltech.qt.gui.QMouseEvent;
import com.trolltech.qt.gui.QTextCursor;
import com.trolltech.qt.gui.QTextDocument;
import com.trolltech.qt.gui.QTextEdit;
import com.trolltech.qt.gui.QWidget;

import java.util.List;

import org.branenex.gui.controllers.LiveController;
import org.branenex.songs.Setlist;
import org.branenex.songs.Song;
import org.branenex.songs.SongSection;

public class LiveSongWidget extends QTextEdit
{
	/**
	 * Emitted with the section index the user double-clicked; MainWindow connects it to the live
	 * controller.
	 */
	public QSignalEmitter.Signal1<Integer> sectionSelected = new QSignalEmitter.Signal1<Integer>();
	private Song currentSong;
	private QTextDocument doc;
	/**
	 * setSong(Song) keeps this value, so a new song reuses the old index until empty() or
	 * highlight() changes it.
	 */
	private int selectedSec = 0;
	
	public LiveSongWidget(QWidget parent)
	{
		super(parent);
		doc = new QTextDocument(this);
		this.setDocument(doc);

		doc.setDefaultStyleSheet("p.verse { color:red;} \n p.selected { background-color: #EEEEFF;}");
		this.ensureCursorVisible();
	}
	
	public void setSong(Song song)
	{
		String text = "", secText = "";
		currentSong = song;

		int i = 0;
		List<SongSection> secs = currentSong.getSections();
		for(SongSection sec : secs)
		{
			// Newlines become <br /> so each section stays one paragraph and its block number
			// stays equal to its index.
			secText = sec.text.replaceAll("\\n", "<br />");
			switch(sec.type)
			{
				case VERSE:
					// A verse numbered 0 is labelled just "Verse"; number 2 gives "Verse 2".
					text += "<p class=\"verse " + (i == selectedSec ? "selected" : "")
								+ "\"><span style=\"color:blue;margin:0;padding:0;\">Verse "
								+ (sec.number == 0 ? "" : sec.number) + "</span><br />"
								+ secText + "</p>\r\n";
					break;
				case CHORUS:
					text += "<p class=\"chorus " + (i == selectedSec ? "selected" : "")
								+ "\"><span style=\"color:red;margin:0;padding:0;\">Chorus</span><br />"
								+ secText + "</p>\r\n";
					break;
				case BRIDGE:
					text += "<p class=\"bridge " + (i == selectedSec ? "selected" : "")
								+ "\"><span style=\"color:green;margin:0;padding:0;\">Bridge</span><br />"
								+ secText + "</p>\r\n";
					break;
				case END:
					text += "<p class=\"end " + (i == selectedSec ? "selected" : "")
								+ "\"><span style=\"color:yellow;margin:0;padding:0;\">Ending</span><br />"
								+ secText + "</p>\r\n";
					break;
				case UNTAGGED:
				default:
					text += "<p class=\"untagged " + (i == selectedSec ? "selected" : "")
								+ "\">" + secText + "</p>\r\n";
					break;
			}
			i++;
		}

		doc.setHtml(text);
	}
	
	public void setSong(Integer songID)
	{
		setSong(Setlist.getActiveSetlist().getAt(songID));
	}
	
	public void empty()
	{
		doc.clear();
		currentSong = null;
		selectedSec = 0;
	}
	
	@Override
	protected void mouseDoubleClickEvent(QMouseEvent e)
	{
		super.mouseDoubleClickEvent(e);
		
		if(doc.isEmpty())
			return;
		
		// super ran first and left the cursor where the user clicked, so its block number is the
		// clicked section's index.
		int section = this.textCursor().blockNumber();
		highlight(section);
		
		sectionSelected.emit(section);
	}
	
	@Override
	public void keyPressEvent(QKeyEvent e)
	{
		// super is not called, so keys never edit the text; every key goes to the controller.
		LiveController.getInstance().keyPressEvent(e);
	}
	
	public void sectionChanged(Integer section)
	{
		highlight(section);
	}
	
	private void highlight(int section)
	{
		selectedSec = section;
		// Requires a song to have been set, since the whole song is rendered again to move the
		// selected class.
		setSong(currentSong);

		QTextCursor cur = this.textCursor();
		cur.movePosition(QTextCursor.MoveOperation.Start);
		// From the start, moving forward section blocks reaches that paragraph; section 2 skips
		// two blocks.
		cur.movePosition(QTextCursor.MoveOperation.NextBlock, QTextCursor.MoveMode.MoveAnchor, section);
		cur.movePosition(QTextCursor.MoveOperation.EndOfBlock, QTextCursor.MoveMode.MoveAnchor);

		this.setTextCursor(cur);
	}
}
