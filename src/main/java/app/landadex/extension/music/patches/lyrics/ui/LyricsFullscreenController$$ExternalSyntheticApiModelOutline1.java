/*
 * An empty abstract class in the lyrics UI package; like its sibling, it declares no fields,
 * constructors or methods.
 */
package app.landadex.extension.music.patches.lyrics.ui;

public abstract class LyricsFullscreenController$$ExternalSyntheticApiModelOutline1 {}
