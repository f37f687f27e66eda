package org.branenex.songs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A song with its title, text and author, and a cursor over the sections of its text.
 * Sections are separated by blank lines; a section may start with a tag line such as [Verse 2].
 */
public class Song
{
	private static final Pattern TAG = Pattern.compile("\\[(verse|chorus|bridge|end)(?:\\s+(\\d+))?\\]",
			Pattern.CASE_INSENSITIVE);

	private String title;
	private String text;
	private String author;
	private List<String> metadata;
	
	/**
	 * -1 until the song is stored; the DAO refuses to update or remove a song without an id.
	 */
	private int id = -1;
	
	private int currentSection = 0;

	public Song(String title, String text) {
		this(title, text, null);
	}

	public Song(String title, String text, String author) {
		this(title, text, author, new ArrayList<String>());
	}

	public Song(String title, String text, String author, List<String> metadata) {
		this.title = title;
		this.text = text;
		this.author = author;
		this.metadata = metadata;
	}

	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}

	public String getAuthor() {
		return author;
	}

	public List<String> getMetadata() {
		return metadata;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the sections of the text, in order; a tag line gives the section its type and number
	 * and is not part of its text.
	 */
	public List<SongSection> getSections() {
		List<SongSection> sections = new ArrayList<SongSection>();
		for (String part : text.trim().split("\\r?\\n\\s*\\n")) {
			String[] lines = part.split("\\r?\\n", 2);
			Matcher tag = TAG.matcher(lines[0].trim());
			if (tag.matches()) {
				int number = tag.group(2) == null ? 0 : Integer.parseInt(tag.group(2));
				SongSection.Type type = SongSection.Type.valueOf(tag.group(1).toUpperCase());
				sections.add(new SongSection(number, lines.length > 1 ? lines[1] : "", type));
			} else
				sections.add(new SongSection(0, part, SongSection.Type.UNTAGGED));
		}
		return sections;
	}

	/**
	 * Moves the section cursor to the first section.
	 */
	public SongSection firstSection() {
		currentSection = 0;
		return getSections().get(0);
	}

	/**
	 * At the last section the cursor stays put and that section is returned again.
	 */
	public SongSection nextSection() {
		List<SongSection> sections = getSections();
		if (currentSection < sections.size() - 1)
			currentSection++;
		return sections.get(currentSection);
	}

	public SongSection prevSection() {
		if (currentSection > 0)
			currentSection--;
		return getSections().get(currentSection);
	}

	/**
	 * Moves the section cursor to the given index.
	 * @return the text of that section
	 */
	public String setSection(int section) {
		currentSection = section;
		return getSections().get(section).text;
	}

	public int getCurrentSectionID() {
		return currentSection;
	}

	public String toString() {
		String ret = "\"" + title + "\"";
		if (author != null && !author.isEmpty())
			ret += " by \"" + author + "\"";
		return ret;
	}

	@Override
	public int hashCode() {
		return Objects.hash(title, text, author);
	}

	/**
	 * Songs with the same title, text and author are equal, whatever their ids.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof Song))
			return false;
		Song other = (Song) obj;
		return Objects.equals(title, other.title) && Objects.equals(text, other.text)
				&& Objects.equals(author, other.author);
	}
}
