package org.branenex.database;

import org.branenex.songs.Setlist;

/**
 * Interface for the Data Access Object to read and write setlist XML files.
 *
 */
public interface ISetlistDao {
	
	/**
	 * Writes a setlist to a file.
	 * @param cur A setlist
	 * @param filename an absolute path to a filename where the setlist is to be written
	 * @return <b>true</b> if the file was successfully written
	 */
	public boolean writeSetlist(Setlist cur, String filename);
	
	/**
	 * Loads a setlist from file.
	 * @param filename an absolute path name to a file with the setlist is to be loaded
	 * @return a new setlist
	 */
	public Setlist loadSetlist(String filename);
}
