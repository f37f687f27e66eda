package org.branenex.songs;

/**
 * Ordered list of songs with a cursor that getNext and getPrev move; positions start at 0.
 */
public interface ISetlist
{
    /**
     * Gets the song at the given position.
     * @param position
     * @return The song or null
     */
    public Song getAt(int position);
    
    /**
     * Returns the next song, relative to the last returned song.
     * @return the song
     */
    public Song getNext();
    
    /**
     * Returns the previous song, relative to the last returned song.
     * @return the song
     */
    public Song getPrev();
    
    /**
     * Inserts a song at the end of the list.
     * @param song
     * @return True if successful, otherwise false.
     */
    public boolean insert(Song song);
    
    /**
     * Inserts a song at a given index.
     * @param song
     * @param index
     * @return True on success, otherwise false
     */
    public boolean insertAt(Song song, int index);

    /**
     * Removes a song from the list, by index.
     * @param i
     * @return True on success, otherwise false
     */
    public boolean remove(int i);    
    
    /**
     * Sets the new position for the given song.
     * @param song
     * @param pos
     * @return True on success, otherwise false
     */
    public boolean setPosition(Song song, int pos);
    
    /**
     * Returns the number of songs in the setlist.
     * @return
     */
    public int count();
    
    /**
     * Returns the position in the list of the given song.
     * @param song
     * @return The position
     */
    public int getPosition(Song song);
    
    /**
     * Changes the name of the setlist
     * @param name
     */
    public void setName(String name);
    
    /**
     * 
     * @return the name of the setlist
     */
    public String getName();
    
    public String toString();

	/**
	 * Returns the song at the cursor, the one last returned by getNext, getPrev or jumped to.
	 */
	Song getCurrent();

	/**
	 * Returns the cursor position, which also serves as the song ID.
	 */
	int getCurrentID();

	boolean isEmpty();

	/**
	 * Returns the setlist this one is compared against to tell whether it has changed.
	 */
	Setlist getLastUnchangedSetlist();
}
