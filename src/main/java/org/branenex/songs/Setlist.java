package org.branenex.songs;

import com.trolltech.qt.QSignalEmitter;

import java.util.ArrayList;

/**
 * Songs in play order plus a cursor; every edit emits setlistChanged with whether the list now
 * differs from the last unchanged snapshot.
 */
public class Setlist extends QSignalEmitter implements ISetlist
{
	@Override
	public Song getAt(int position) {
		// Any index outside 0..size-1, negative included, gives null instead of an exception.
		try
		{
			return setlist.get(position);
		} catch(IndexOutOfBoundsException e) {
			return null;
		}
	}
	
	@Override
	public Song getNext() {
		// At the last song the cursor stays put and that song is returned again; an empty setlist
		// gives null.
		if (lastReturned == setlist.size()-1)
			return getAt(setlist.size()-1);
		lastReturned++;
		return setlist.get(lastReturned);
	}
	
	@Override
	public Song getPrev() {
		// Before any navigation this steps to the first song as getNext does, or gives null.
		if (lastReturned == -1)
			return getNext();
		if (lastReturned == 0)
			return setlist.get(lastReturned);
		lastReturned--;
		return setlist.get(lastReturned);
	}

	@Override
	public boolean insert(Song song) {
		boolean result =  setlist.add(song);
		checkForChanges();
		return result;
	}

	public ArrayList<Song> setlist = new ArrayList<Song>();
	
	@Override
	public boolean insertAt(Song song, int index) {
		try {
			// Index may be 0..size, where size appends; out of range returns false and emits no
			// signal.
			setlist.add(index, song);
			// The cursor stays on its song when one is inserted at or before it.
			if (index <= lastReturned)
				lastReturned++;
			checkForChanges();
			return true;
		} catch(IndexOutOfBoundsException e) {
			return false;
		}
	}

	@Override
	public boolean remove(int i) {
		try {
			if (setlist.remove(i) == null)
				return false;
			// Removing at or before the cursor moves it back one, so it stays on the list.
			if (i <= lastReturned)
				lastReturned--;
			checkForChanges();
			return true;
		}
		catch(IndexOutOfBoundsException e)
		{
			return false;
		}
	}
	
	@Override
	public boolean setPosition(Song song, int pos) {
		// Reject invalid positions before the song is taken out of the list
		if (pos < 0 || pos >= setlist.size())
			return false;
		try {
			// A song not in the list gives -1, remove(-1) throws, and false is returned with the
			// list untouched.
			int oldPosition = setlist.indexOf(song);
			setlist.remove(oldPosition);
			// pos stays below size because the song was removed first; with two songs, pos 1 moves
			// the first to the end.
			setlist.add(pos, song);
			checkForChanges();
			return true;
		} catch (IndexOutOfBoundsException e) {
			return false;
		}
	}

	@Override
	public int count() {
		return setlist.size();
	}

	/**
	 * -1 means no song has been returned yet.
	 */
	private int lastReturned = -1;

	@Override
	public int getPosition(Song song) {
		return setlist.indexOf(song);
	}
	
	private String name = "Unnamed setlist";
	/**
	 * @return the name of the setlist
	 */
	public String getName()
	{
		return name;
	}
	
	/**
	 * Changes the name of the setlist
	 * @param name, the new name
	 */
	@Override
	public void setName(String name)
	{
		this.name = name;
		checkForChanges();
	}
	
	@Override
	public Song getCurrent()
	{
		// Null before any navigation.
		return getAt(lastReturned);
	}
	
	public String toString() {
		String ret = "Setlist : "+name+"\n";
		for (int i = 0; i < setlist.size(); i++)
			ret += i+": "+setlist.get(i)+"\n";
		return ret;
	}
	
	/**
	 * Shared across the program and replaced only through setActiveSetlist.
	 */
	private static Setlist activeSetlist = new Setlist();

	public static Setlist getActiveSetlist()
	{
		return activeSetlist;
	}
	
	public static void setActiveSetlist(Setlist active)
	{
		activeSetlist = active;
	}

	public void jumpTo(int position) {
		// Stored as given; getCurrent reads that index.
		lastReturned = position;
	}
	
    /**
     * @return the ID of the currently active song in the Setlist.
     * The ID is the same as the position in the setlist.
     */
	@Override
    public int getCurrentID()
    {
        return lastReturned;
    } 
	
	public void checkForChanges()
	{
		// Passes true when this setlist no longer equals the last unchanged snapshot.
		setlistChanged.emit(setlistChanged());
	}
	
	private boolean isChanged = true;
	
	public boolean isChanged() {
		return isChanged;
	}
	
	private String filename = "";
	
	/**
	 * @param filename, the filename to set
	 */
	public void setFilename(String filename)
	{
		this.filename = filename;
		checkForChanges();
	}

	/**
	 * @return the filename
	 */
	public String getFilename()
	{
		return filename;
	}
	
	public QSignalEmitter.Signal1<Boolean> setlistChanged= new QSignalEmitter.Signal1<Boolean>();

	@Override
	public boolean isEmpty() {
		return setlist.isEmpty();
	}
	
	public static Setlist lastUnchanged = null;
	
	@Override
	public Setlist getLastUnchangedSetlist() {
		// Without a snapshot a fresh empty "Unnamed setlist" is used, so a new, unedited setlist
		// reports no change.
		return (lastUnchanged==null) ? new Setlist() : lastUnchanged;
	}
	
	public static void setLastUnchangedSetlist(Setlist newSetlist) {
		lastUnchanged = newSetlist;
	}
	
	public boolean setlistChanged() {
		return !this.equals(this.getLastUnchangedSetlist());
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same fields as equals, name and songs, so equal setlists hash alike.
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((setlist == null) ? 0 : setlist.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof Setlist))
			return false;

		// Filename and cursor are ignored; setlists with the same name and equal songs in the same
		// order are equal.
		Setlist other = (Setlist) obj;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;

		if (setlist == null) {
			if (other.setlist != null)
				return false;
		} else if (!setlist.equals(other.setlist))
			return false;

		return true;
	}

}
