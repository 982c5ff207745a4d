/*
 * Declares an empty public abstract class with no members or behavior.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

public abstract class IcuRomanizer$$ExternalSyntheticApiModelOutline0 {
}
