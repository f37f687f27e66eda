package org.branenex.songs.test;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import org.branenex.songs.Song;

public class SongTest extends TestCase {

	Song s2;
	Song s3;
	Song s4;

	/**
	 * Runs before every test, as TestCase does, so each test sees fresh songs.
	 */
	public void setUp() {
		s2 = new Song("tittel", "text");
		s3 = new Song("tittel", "text", "author");
		List<String> ls = new ArrayList<String>();
		ls.add("test1");
		ls.add("test2");
		s4 = new Song("tittel", "text", "author", ls);
	}

	public void testGetTitle() {
		assertEquals("tittel", s2.getTitle());
		assertEquals("tittel", s3.getTitle());
		assertEquals("tittel", s4.getTitle());
	}

	public void testGetAuthor() {
		// The two-argument constructor leaves the author null.
		assertEquals(null, s2.getAuthor());
		assertEquals("author", s3.getAuthor());
		assertEquals("author", s4.getAuthor());
	}

	public void testGetText() {
		assertEquals("text", s2.getText());
		assertEquals("text", s3.getText());
		assertEquals("text", s4.getText());
	}

	public void testGetMetadata() {
		// Metadata keeps the order the list was built in.
		assertEquals("test1", (String) s4.getMetadata().get(0));
		assertEquals("test2", (String) s4.getMetadata().get(1));
	}
}
