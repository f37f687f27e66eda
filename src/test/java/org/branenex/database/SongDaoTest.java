/*
 * Checks the song DAO against a fresh database in the temporary folder, with three songs stored
 * before each test. The tests cover listing and search order, lookup by title and id, updates and
 * removals that need a stored id, IOException on failed writes, and reading again after close and
 * reOpen.
 */
package org.branenex.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.trolltech.qt.sql.QSqlQuery;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.branenex.gui.ProgramTest;
import org.branenex.songs.MissingIDException;
import org.branenex.songs.Song;
import org.junit.Before;
import org.junit.Test;

public class SongDaoTest extends ProgramTest {

	private ISongDao dao;

	@Before
	public void storeSongs() throws Exception {
		firstRun();
		dao = SongDaoFactory.createSongDao();
		dao.insertSong(new Song("beta", "b", "x"));
		dao.insertSong(new Song("Alpha", "a", "y"));
		dao.insertSong(new Song("Gamma ray", "g", "z"));
	}

	private static String titles(Iterable<Song> songs) {
		String titles = "";
		for (Song s : songs)
			titles += s.getTitle() + ";";
		return titles;
	}

	@Test
	public void songsAreListedAndFound() throws Exception {
		assertEquals(3, dao.count());
		List<Song> all = dao.getAllSongs();
		// Ordering ignores case: plain character order would put "beta" after "Gamma ray", because
		// uppercase letters sort before lowercase ones.
		assertEquals("Alpha;beta;Gamma ray;", titles(all));
		Iterator<Song> it = dao.getSongIterator();
		assertTrue(it.hasNext());
		// A second hasNext must not advance the iterator, so next still returns the first song of
		// the sorted list.
		assertTrue(it.hasNext());
		assertEquals(all.get(0), it.next());
		assertEquals(all.get(0).getId(), dao.getSongByTitle("Alpha").get(0).getId());
		// Title lookup is exact and case-sensitive, and an empty title matches nothing.
		assertTrue(dao.getSongByTitle("alpha").isEmpty());
		assertTrue(dao.getSongByTitle("").isEmpty());
		assertEquals("y", dao.getSongByID(all.get(0).getId()).getAuthor());
		assertEquals("beta;", titles(dao.freeTextSearch("et")));
		assertEquals("Gamma ray;", titles(dao.freeTextSearch("ma r")));
		// "A" matches all three titles, including the lowercase a in "beta", so free-text search
		// ignores case. Its results come in storage order, not in the sorted order of getAllSongs.
		assertEquals("beta;Alpha;Gamma ray;", titles(dao.freeTextSearch("A")));
		assertTrue(dao.freeTextSearch("none").isEmpty());
		// A negative id must throw IndexOutOfBoundsException rather than return null.
		try {
			dao.getSongByID(-5);
			fail();
		} catch (IndexOutOfBoundsException e) {
		}
	}

	@Test
	public void songsAreUpdatedAndRemovedByIdOnly() throws Exception {
		Song alpha = dao.getSongByTitle("Alpha").get(0);
		Song changed = new Song("Alpha", "new text", "y");
		changed.setId(alpha.getId());
		dao.updateSong(changed);
		assertEquals("new text", dao.getSongByID(alpha.getId()).getText());
		dao.removeSong(changed);
		assertEquals("beta;Gamma ray;", titles(dao.getAllSongs()));
		// A newly built Song keeps the id -1, so both update and remove must throw
		// MissingIDException and leave the two stored songs in place.
		for (boolean update : new boolean[] { true, false })
			try {
				if (update)
					dao.updateSong(new Song("beta", "b", "x"));
				else
					dao.removeSong(new Song("beta", "b", "x"));
				fail();
			} catch (MissingIDException e) {
			}
		assertEquals(2, dao.count());
	}

	@Test
	public void failedStatementsThrow() throws Exception {
		Song alpha = dao.getSongByTitle("Alpha").get(0);
		// With the table gone, every write fails, and each of the three write methods must report
		// that as an IOException.
		new QSqlQuery("DROP TABLE songs");
		for (int statement = 0; statement < 3; statement++)
			try {
				if (statement == 0)
					dao.insertSong(alpha);
				else if (statement == 1)
					dao.updateSong(alpha);
				else
					dao.removeSong(alpha);
				fail();
			} catch (IOException e) {
			}
	}

	@Test
	public void closedDatabaseIsOpenedAgain() throws Exception {
		dao.close();
		// After close, count returns 0 instead of throwing, and reOpen reads the same file again,
		// so all three songs come back.
		assertEquals(0, dao.count());
		dao.reOpen();
		assertEquals(3, dao.count());
		assertFalse(dao.getAllSongs().isEmpty());
	}
}
