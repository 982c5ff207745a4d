/*
 * Holds one word's timing data: int bounds start and end, long times startMs and endMs, optional
 * romaji and ruby strings, a trailing-space flag, an averaged flag and a word group. The shorter
 * constructors all delegate to the full one, filling ruby with null, averaged with false and
 * wordGroup with -1. Equality, hashing and the string form all cover the same nine fields, and
 * instances cannot change once built.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import app.landadex.extension.music.patches.AndroidAutoBrowseResponseParser$BrowseItem$$ExternalSyntheticRecord1;

import java.util.Objects;

public final class WordTiming {
    private final int start;
    private final int end;
    private final long startMs;
    private final long endMs;
    private final String romaji;
    private final boolean hasTrailingSpace;
    private final String ruby;
    private final boolean averaged;
    /**
     * Set to -1 by every constructor that has no wordGroup parameter.
     */
    private final int wordGroup;

    public WordTiming(int start, int end, long startMs, long endMs, String romaji, boolean hasTrailingSpace, String ruby, boolean averaged, int wordGroup) {
        this.start = start;
        this.end = end;
        this.startMs = startMs;
        this.endMs = endMs;
        this.romaji = romaji;
        this.hasTrailingSpace = hasTrailingSpace;
        this.ruby = ruby;
        this.averaged = averaged;
        this.wordGroup = wordGroup;
    }

    public WordTiming(int start, int end, long startMs, long endMs, String romaji, boolean hasTrailingSpace, String ruby) {
        this(start, end, startMs, endMs, romaji, hasTrailingSpace, ruby, false, -1);
    }

    public WordTiming(int start, int end, long startMs, long endMs, String romaji, boolean hasTrailingSpace, String ruby, boolean averaged) {
        this(start, end, startMs, endMs, romaji, hasTrailingSpace, ruby, averaged, -1);
    }

    /**
     * Unlike the seven-argument form, this one takes averaged in the last slot and sets ruby to
     * null.
     */
    public WordTiming(int start, int end, long startMs, long endMs, String romaji, boolean hasTrailingSpace, boolean averaged) {
        this(start, end, startMs, endMs, romaji, hasTrailingSpace, null, averaged, -1);
    }

    public WordTiming(int start, int end, long startMs, long endMs, String romaji, boolean hasTrailingSpace) {
        this(start, end, startMs, endMs, romaji, hasTrailingSpace, null, false, -1);
    }

    public boolean averaged() {
        return averaged;
    }

    public int end() {
        return end;
    }

    public long endMs() {
        return endMs;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares all nine fields, using Objects.equals so that two null romaji or ruby values
        // match.
        return fieldsEqual(object);
    }

    public boolean hasTrailingSpace() {
        return hasTrailingSpace;
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that fieldsEqual compares, so equal instances always share a
        // hash code.
        return WordTimingHash.hash(hasTrailingSpace, averaged, start, end, wordGroup, startMs, endMs, romaji, ruby);
    }

    public String romaji() {
        return romaji;
    }

    public String ruby() {
        return ruby;
    }

    public int start() {
        return start;
    }

    public long startMs() {
        return startMs;
    }

    @Override
    public final String toString() {
        // The names string lists the fields in the same order that fieldsAsObjects fills its
        // array, so adding a field means extending both.
        return AndroidAutoBrowseResponseParser$BrowseItem$$ExternalSyntheticRecord1.m(fieldsAsObjects(), WordTiming.class, "start;end;startMs;endMs;romaji;hasTrailingSpace;ruby;averaged;wordGroup");
    }

    public int wordGroup() {
        return wordGroup;
    }

    private boolean fieldsEqual(Object object) {
        if (!(object instanceof WordTiming)) {
            return false;
        }
        WordTiming other = (WordTiming) object;
        return hasTrailingSpace == other.hasTrailingSpace && averaged == other.averaged && start == other.start && end == other.end && wordGroup == other.wordGroup && startMs == other.startMs && endMs == other.endMs && Objects.equals(romaji, other.romaji) && Objects.equals(ruby, other.ruby);
    }

    private Object[] fieldsAsObjects() {
        // Primitive fields are autoboxed into the array; romaji and ruby may be null here.
        return new Object[]{start, end, startMs, endMs, romaji, hasTrailingSpace, ruby, averaged, wordGroup};
    }
}
