/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.landadex.extension.music.patches.lyrics.model;

public abstract class TrackVersion$$ExternalSyntheticBackport1 {
}
