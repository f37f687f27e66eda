package org.branenex.songs;

import java.io.Serializable;

/**
 * Represents a section within a song, simply a tagged chunk of song lyrics.
 */
public class SongSection implements Serializable
{
	/**
	 * Fixed so serialized sections stay readable when the class changes.
	 */
	private static final long serialVersionUID = 8941995816011856075L;

    /**
     * Constructs a song section from the supplied data.
     * @param number
     * The number of this section in the song.
     * @param text
     * The lyrics of the section.
     * @param type
     * The type of section, whether it is a {@code CHORUS}, {@code VERSE}, {@code BRIDGE} or {@code END}.
     */
    public SongSection(int number, String text, Type type)
    {
        // No checks are made: number and text are stored as given, and type may be null.
        this.number = number;
        this.text = text;
        this.type = type;
    }

    /** Indicates the tag of a song section, whether it is a {@code CHORUS}, {@code VERSE}, {@code BRIDGE}, {@code END} or {@code UNTAGGED}. */
    public enum Type
    {
        VERSE, CHORUS, BRIDGE, END, UNTAGGED
    }
    
    /**
     * For the sake of simplicity, all members of SongSection are public.
     */
    public int number;
    public String text;
    public Type type;
    
    @Override
    public String toString()
    {
        // Gives for example "verse 2: lyrics"; a null type throws NullPointerException here.
        return this.type.toString().toLowerCase() + " " + this.number + ": " + this.text;
    }
}
