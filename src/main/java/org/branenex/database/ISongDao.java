package org.branenex.database;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.branenex.songs.MissingIDException;
import org.branenex.songs.Song;

/**
 * Interface for a data access object which interacts with a persistent storage of songs.
 *
 */
public interface ISongDao {
	
	/**
	 * Get a List with all songs in the database. Should normally not be used for large databases.
	 * Consider using the {@link ISongDao#getSongIterator()} method instead to access a virtual list.
	 * @return all the songs in the database
	 */
	public List<Song> getAllSongs() throws IOException;

	/**
	 * Get an iterator for all songs in the database. 
	 * @return a Song iterator
	 */
	public Iterator<Song> getSongIterator() throws IOException;
	
	/**
	 * Inserts a new song into the database.
	 * @param song
	 * @throws IOException
	 */
	public void insertSong(Song song) throws IOException;
	
	/**
	 * Updates an existing song in the database.
	 * @param updatedSong
	 * @throws IOException
	 * @throws MissingIDException if id of the song is missing.
	 */
	public void updateSong(Song updatedSong) throws IOException, MissingIDException;
	
	/**
	 * Removes an existing song from the database.
	 * @param songToRemove
	 * @throws IOException
	 * @throws MissingIDException is the id of songToRemove wasn't set.
	 */
	public void removeSong(Song songToRemove) throws IOException, MissingIDException;
	
	/**
	 * Get a List with songs that has title as its title.
	 * @param title
	 * @return a List of songs with the title they all have
	 * @throws IOException
	 */
	public List<Song> getSongByTitle(String title) throws IOException;
	
	/**
	 * Get a Song with the ID id.
	 * @param id
	 * @return A Song with the ID id
	 * @throws IOException
	 */
	public Song getSongByID(int id) throws IOException, IndexOutOfBoundsException;
		
	/**
	 * Free text search starting from any place of the title of song and return all matching songs.
	 * @param searchString a string containing text to search for
	 * @return a list of Songs with matching text
	 * @throws IOException
	 */
	public List<Song> freeTextSearch(String searchString) throws IOException;
	
	/**
	 * Return the number of songs in the database
	 * 
	 * @return number of songs
	 */
	public int count();

	/**
	 * Closes the database
	 */
	public void close();
	
	/**
	 * Re-opens the database with the values changed in the config for connecting to the database
	 */
	public void reOpen();
}
