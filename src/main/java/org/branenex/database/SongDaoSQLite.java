/*
 * Stores songs in a SQLite table named songs through Qt's SQL module, with every query running on
 * the default connection that the constructor, init or reOpen sets up. Reads select id, title,
 * song and author in that order and turn columns 0 to 3 into a Song with its id set, while writes
 * bind values as named parameters. Most statements end in checkErrors, which prints the error and
 * throws IOException.
 */
package org.branenex.database;

import com.trolltech.qt.core.QSettings;
import com.trolltech.qt.sql.QSqlDatabase;
import com.trolltech.qt.sql.QSqlError;
import com.trolltech.qt.sql.QSqlQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.branenex.songs.MissingIDException;
import org.branenex.songs.Song;

public class SongDaoSQLite implements ISongDao {

	/**
	 * The connection this instance found or opened; close and reOpen act on it.
	 */
	private QSqlDatabase db;

	public SongDaoSQLite() {
		// Reuses the default connection when it is open. Otherwise opens the path from the
		// database/path setting, which defaults to branenex.db.
		db = QSqlDatabase.database();
		
		/*
		 * If the connection has not been opened yet, create it.
		 */
		if (!db.isOpen()) {
			QSettings s = new QSettings();
			db = QSqlDatabase.addDatabase("QSQLITE");
			db.setDatabaseName( (String) s.value("database/path", "branenex.db") );
			db.open();
		}
	}

	public List<Song> freeTextSearch(String searchString) throws IOException {
		ArrayList<Song> songList = new ArrayList<Song>();
		QSqlQuery q = new QSqlQuery();
		// The bound value sits between two % wildcards, so "grace" matches any title containing
		// it, such as "Amazing Grace"; % or _ in the search string still act as wildcards, and
		// SQLite's LIKE ignores ASCII case.
		q.prepare("SELECT id, title, song, author FROM songs WHERE title LIKE '%' || :search || '%'");
		q.bindValue(":search", searchString);
		q.exec();
		checkErrors(q.lastError());

		// The query is left scrollable here because SQLiteResultSet.hasNext steps back after
		// peeking.
		Iterator<Song> it = new SQLiteResultSet<Song>(q);
		while (it.hasNext())
			songList.add(it.next());
		return songList;
	}

	public List<Song> getAllSongs() throws IOException {
		ArrayList<Song> songList = new ArrayList<Song>();

		// COLLATE NOCASE sorts titles ignoring ASCII case, so "abide" comes before "Be Still".
		QSqlQuery q = new QSqlQuery("SELECT id, title, song, author FROM songs ORDER BY title COLLATE NOCASE");
		// Forward-only fits here because the loop below only ever calls next.
		q.setForwardOnly(true);		
		q.exec();
		checkErrors(q.lastError());

		while (q.next()) {
			Song tmp = new Song(q.value(1).toString(), 
								q.value(2).toString(), 
								q.value(3).toString());
			tmp.setId(Integer.parseInt(q.value(0).toString()));
			songList.add(tmp);
		}
		
		return  songList;
	}

	public List<Song> getSongByTitle(String title) throws IOException {
		ArrayList<Song> songList = new ArrayList<Song>();
		// An empty title returns an empty list without running a query.
		if (title.isEmpty())
			return songList;

		QSqlQuery q = new QSqlQuery();
		// = uses SQLite's default binary comparison, so the match is exact and case-sensitive.
		q.prepare("SELECT id, title, song, author FROM songs WHERE title = :title");
		q.bindValue(":title", title);
		q.setForwardOnly(true);
		q.exec();
		checkErrors(q.lastError());
		
		while (q.next()) {
			Song tmp = new Song(q.value(1).toString(), 
								q.value(2).toString(), 
								q.value(3).toString());
			tmp.setId(Integer.parseInt(q.value(0).toString()));
			songList.add(tmp);
		}
				
		return songList;
	}

	public Iterator<Song> getSongIterator() throws IOException {
		// Not forward-only, since the returned SQLiteResultSet peeks with next and previous; the
		// query stays open for as long as the iterator is used.
		QSqlQuery q = new QSqlQuery("SELECT id, title, song, author FROM songs ORDER BY title COLLATE NOCASE");
		q.exec();
		checkErrors(q.lastError());
		return new SQLiteResultSet<Song>(q);
	}

	public void insertSong(Song song) throws IOException {
		QSqlQuery s = new QSqlQuery();
		// No id is bound: SQLite assigns one to the INTEGER PRIMARY KEY and time_updated takes its
		// default, while the passed Song's id is not changed.
		s.prepare("INSERT INTO songs (title, song, author) VALUES (:title, :song, :author)");
		s.bindValue(":title", song.getTitle());
		s.bindValue(":song", song.getText());
		s.bindValue(":author", song.getAuthor());
		s.exec();
		checkErrors(s.lastError());
	}

	public void updateSong(Song updatedSong) throws IOException,
			MissingIDException {

		// -1 marks a song that has no database id, so nothing is sent.
		if (updatedSong.getId() == -1)
			throw new MissingIDException();
		
		QSqlQuery s = new QSqlQuery();
		// datetime('now') stamps the row with the current UTC time.
		s.prepare("UPDATE songs SET title = :title, song = :song, author = :author, time_updated = datetime('now') WHERE id = :id");
		s.bindValue(":title", updatedSong.getTitle());
		s.bindValue(":song", updatedSong.getText());
		s.bindValue(":author", updatedSong.getAuthor());
		s.bindValue(":id", updatedSong.getId());
		s.exec();
		checkErrors(s.lastError());
	}

	/**
	 * SQL errors are printed to stderr and thrown as an IOException, so callers know nothing was
	 * stored.
	 */
	private void checkErrors(QSqlError err) throws IOException
	{
		if (err.isValid()) {
			System.err.println(err.text());
			throw new IOException(err.text());
		}
	}

	public int count() {
		
		QSqlQuery q = new QSqlQuery("SELECT COUNT(id) as num FROM songs");
		q.exec();
		// Moves onto the single result row; if the query failed there is no row, isValid below is
		// false and the count is 0.
		q.next();
		
		try {
			checkErrors(q.lastError());
		} catch (IOException e) {
			// Already printed; the count is then 0.
		}
				
		if (q.isValid())
			return Integer.valueOf(q.value(0).toString());
		else
			return 0;
	}

	public void removeSong(Song songToRemove) throws IOException,
			MissingIDException {
		if (songToRemove.getId() == -1)
			throw new MissingIDException();

		QSqlQuery s = new QSqlQuery();
		// SQLite table names ignore case, so SONGS is the same songs table.
		s.prepare("DELETE FROM SONGS WHERE id = :id");
		s.bindValue(":id", songToRemove.getId());
		s.exec();
		checkErrors(s.lastError());
	}

	public Song getSongByID(int id) throws IOException, IndexOutOfBoundsException {
		QSqlQuery q = new QSqlQuery();
		q.prepare("SELECT id, title, song, author FROM songs WHERE id = :id");
		q.bindValue(":id", id);
		q.setForwardOnly(true);
		q.exec();

		// An unknown id leaves the query with no current row, so isValid is false and
		// IndexOutOfBoundsException is thrown.
		q.next();
		if (q.isValid()) {
			Song s = new Song(q.value(1).toString(), 
					q.value(2).toString(), 
					q.value(3).toString() );
			s.setId(Integer.valueOf(q.value(0).toString()));
			return  s;
		} else
			throw new IndexOutOfBoundsException("No such song exists");
	}

	public void close() {
		db.close();
	}

	/**
	 * Initializes a new database either at default path or from a path stored in the config.
	 */
	public static void init() {
		/*
		 * Create the new database.
		 */
		QSqlDatabase.removeDatabase("QSQLITE");
		
		/*
		 * Connect to the database we're about to create
		 */
		QSettings s = new QSettings();
		QSqlDatabase database =	QSqlDatabase.addDatabase("QSQLITE");
		database.setDatabaseName(  (String) s.value("database/path", "branenex.db"));
		database.open();
		
		/*
		 * Populate our shiny new database with schema by running SQL statement.
		 */
		QSqlQuery q = new QSqlQuery("CREATE TABLE songs (id INTEGER PRIMARY KEY UNIQUE," +
																	"title TEXT," +
																	"author TEXT," +
																	"song TEXT," +
																	"time_updated DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP)");
		// time_updated gets the insert time by default and updateSong overwrites it; id is the
		// INTEGER PRIMARY KEY that insertSong leaves to SQLite.
		q.exec();
	}

	public void reOpen() {
		db.close();
		QSqlDatabase.removeDatabase("QSQLITE");
		db = QSqlDatabase.database();
		
		/*
		 * Create a new connection with the path currently stored in the config.
		 */
		QSettings s = new QSettings();
		// Opening again with the current database/path setting lets a changed path take effect for
		// later queries.
		db = QSqlDatabase.addDatabase("QSQLITE");
		db.setDatabaseName( (String) s.value("database/path", "branenex.db") );
		db.open();
	}

}
