/*
 * Unit tests for Setlist that check lookup by position, insertion, removal, moving a song and the
 * cursor behind getNext, getPrev and getCurrent. They also check name-and-songs equality and the
 * text toString builds. setUp gives every test a fresh fixture s holding s1 at position 0 and s2
 * at 1. Most tests instead build a local Setlist from the same two songs, so the fixture's cursor
 * is left alone.
 */
package org.branenex.songs.test;

import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.branenex.songs.Setlist;
import org.branenex.songs.Song;

public class SetlistTest {

	Setlist s;
	Song s1;
	Song s2;

	/**
	 * Runs before each test, so changes made to s never carry over from one test to the next.
	 */
	@Before
	public void setUp() throws Exception {
		s = new Setlist();
		s1 = new Song("title1", "text1");
		s2 = new Song("title2", "text2");
		s.insert(s1); // Songs will have positions 0 and 1 respectively
		s.insert(s2);
	}

	@Test
	public void testGetAt() {
		Setlist setlist = new Setlist();
		setlist.insert(s1); // Songs will have positions 0 and 1 respectively
		setlist.insert(s2);
		// Position 2 lies past the end, so getAt catches ArrayList's bounds exception and returns
		// null.
		Assert.assertEquals(s2, setlist.getAt(1));
		Assert.assertEquals(s1, setlist.getAt(0));
		Assert.assertNull(setlist.getAt(2));
	}

	@Test
	public void testGetNext() {
		Setlist setlist = new Setlist();
		setlist.insert(s1); // Songs will have positions 0 and 1 respectively
		setlist.insert(s2);
		// The cursor starts at -1, so the first call gives position 0; the third call finds the
		// cursor already on the last index and returns s2 again.
		Assert.assertEquals(s1, setlist.getNext());
		Assert.assertEquals(s2, setlist.getNext());
		Assert.assertEquals(s2, setlist.getNext());
	}

	@Test
	public void testInsert() {
		Setlist setlist = new Setlist();
		// Normal insertion
		setlist.insert(s1);
		Assert.assertEquals(1, setlist.count());
		// Moves the cursor to 0, so the getNext after the second insert steps to position 1.
		Assert.assertEquals(s1, setlist.getNext());
		Assert.assertEquals(s1, setlist.getAt(0));
		// More insertions
		setlist.insert(s2);
		Assert.assertEquals(2, setlist.count());
		Assert.assertEquals(s2, setlist.getNext());
		Assert.assertEquals(s2, setlist.getAt(1));
	}

	@Test
	public void testInsertAt() {
		Setlist setlist = new Setlist();
		// Normal insertion
		setlist.insert(s1);
		setlist.insert(s2);
		Song s3 = new Song("song3", "text3");
		// Inserting at 1 pushes s2 to 2, and the later try at index 4 of a three-song list makes
		// ArrayList throw, which insertAt turns into false.
		setlist.insertAt(s3, 1);
		Assert.assertEquals(3, setlist.count());
		Assert.assertEquals(1, setlist.getPosition(s3));
		Assert.assertEquals(2, setlist.getPosition(s2));
		// Attempt to insert a song in a nonexistent slot
		Assert.assertFalse(setlist.insertAt(s3, setlist.count() + 1));
	}

	@Test
	public void testRemove() {
		Setlist setlist = new Setlist();
		setlist.insert(s1);
		setlist.insert(s2);
		setlist.remove(0);
		Assert.assertEquals(1, setlist.count());
		// After this the list is empty, so the final remove(0) fails ArrayList's bounds check and
		// returns false.
		setlist.remove(0);
		Assert.assertEquals(0, setlist.count());
		// Attemt to remove a song from
		// a nonexistent slot
		Assert.assertFalse(setlist.remove(0));
	}

	@Test
	public void testSetPosition() {
		Setlist setlist = new Setlist();
		setlist.insert(s1);
		setlist.insert(s2);
		// Moving s1 to the last slot pushes s2 down to 0, and position 1000 fails the range check
		// before anything is removed.
		setlist.setPosition(s1, 1);
		Assert.assertEquals(1, setlist.getPosition(s1));
		Assert.assertEquals(0, setlist.getPosition(s2));
		// Attemt to put a song in a nonexistent slot
		Assert.assertFalse(setlist.setPosition(s1, 1000));
	}

	@Test
	public void testGetPosition() {
		Assert.assertEquals(0, s.getPosition(s1));
		Assert.assertEquals(1, s.getPosition(s2));
	}

	@Test
	public void testCount() {
		Assert.assertEquals(2, s.count());

	}

	@Test
	public void testEquals() {
		Setlist setlist = new Setlist();
		setlist.insert(s1);
		setlist.insert(s2);
		// Equality looks only at the name and the ordered song list, so setlist equals s even
		// though they are different objects.
		Setlist empty = new Setlist();
		// Should be equal
		Assert.assertTrue(setlist.equals(s));
		Assert.assertTrue(setlist.equals(setlist));
		Assert.assertFalse(setlist.equals(null));
		Assert.assertFalse(empty.equals(setlist));
		Assert.assertFalse(setlist.equals(new ArrayList<Song>()));
		Song s3 = new Song("song3", "text3");
		setlist.insert(s3);
		Assert.assertFalse(setlist.equals(s));
	}

	@Test
	public void testToString() {
		Setlist setlist = new Setlist();
		setlist.insert(s1);
		setlist.insert(s2);
		setlist.insert(new Song("title3", "text3", "author1"));
		// Each line is the index, a colon and the song's own toString.
		String res = "" + "Setlist : Unnamed setlist\n" + "0: \"title1\"\n"
				+ "1: \"title2\"\n" + "2: \"title3\" by \"author1\"\n";
		Assert.assertEquals(res, setlist.toString());
	}

	@Test
	public void testSetName() {
		s.setName("testName");
		Assert.assertEquals("testName", s.getName());
	}

	@Test
	public void testGetName() {
		Assert.assertEquals("Unnamed setlist", s.getName());
	}

	@Test
	public void testCursorBeforeNavigationAndAroundEdits() {
		// Before any navigation nothing is current, and getPrev starts at the first song.
		Assert.assertNull(new Setlist().getNext());
		// Cursor trace: -1 gives null; getPrev then steps to 0 (s1) and getNext to 1 (s2).
		Assert.assertNull(s.getCurrent());
		Assert.assertEquals(s1, s.getPrev());
		Assert.assertEquals(s1, s.getCurrent());
		// Removing or inserting a song at or before the cursor keeps the cursor on its song.
		Assert.assertEquals(s2, s.getNext());
		// Removing index 0 drops the cursor to 0, inserting at 0 raises it back to 1, and removing
		// 1 drops it to 0 again, so it stays on s2 and then on s1.
		s.remove(0);
		Assert.assertEquals(s2, s.getCurrent());
		s.insertAt(s1, 0);
		Assert.assertEquals(s2, s.getCurrent());
		s.remove(1);
		Assert.assertEquals(s1, s.getCurrent());
		// The cursor is on the last index, so getNext returns s1 again instead of moving.
		Assert.assertEquals(s1, s.getNext());
	}

	@Test
	public void testRemovingUndefinedValue() {
		// Index 10000 is out of range, and remove returns false.
		Assert.assertFalse(s.remove(10000));
	}

}
