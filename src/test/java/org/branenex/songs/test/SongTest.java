/*
 * JUnit 3 tests of Song, covering its two-, three- and four-argument constructors, its getters,
 * the splitting of text into tagged sections, a section cursor, and equality. setUp rebuilds the
 * shared songs before each test, so no test sees another's changes.
 */
package org.branenex.songs.test;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import org.branenex.songs.Song;
import org.branenex.songs.SongSection;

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

	public void testGetSections() {
		// Sections split at blank lines. A bracketed tag on a section's first line gives it a
		// lowercase type and a number (0 when none is given), and the tag is left out of the text.
		// A bracket inside a line leaves the section untagged.
		Song song = new Song("t", "[Verse 2]\nline one\nline two\n\n[CHORUS]\nsing\n\nplain [Verse] words\n\n[bridge]\nb\n\n[End]\ne");
		List<SongSection> secs = song.getSections();
		assertEquals(5, secs.size());
		assertEquals("verse 2: line one\nline two", secs.get(0).toString());
		assertEquals("chorus 0: sing", secs.get(1).toString());
		assertEquals("untagged 0: plain [Verse] words", secs.get(2).toString());
		assertEquals("bridge 0: b", secs.get(3).toString());
		assertEquals("end 0: e", secs.get(4).toString());
		// Text without a blank line stays one section.
		assertEquals(1, new Song("t", "one\nsection").getSections().size());
	}

	public void testSectionCursor() {
		Song song = new Song("t", "a\n\nb\n\nc");
		// The cursor stops at both ends: prevSection from the start returns the first section, and
		// nextSection past the end keeps returning the last.
		assertEquals("a", song.prevSection().text);
		assertEquals("b", song.nextSection().text);
		assertEquals("c", song.nextSection().text);
		assertEquals("c", song.nextSection().text);
		assertEquals(2, song.getCurrentSectionID());
		// setSection returns the section text as a String, so it compares equal to "b".
		assertEquals("b", song.setSection(1));
		assertEquals(1, song.getCurrentSectionID());
		assertEquals("a", song.firstSection().text);
		assertEquals(0, song.getCurrentSectionID());
	}

	public void testEqualsIgnoresId() {
		Song stored = new Song("tittel", "text", "author");
		// The id differs, yet equals and hashCode still match s3, which has the same title, text
		// and author.
		stored.setId(7);
		assertEquals(stored, s3);
		assertEquals(stored.hashCode(), s3.hashCode());
		assertFalse(s2.equals(s3));
	}
}
