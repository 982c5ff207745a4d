package app.landadex.extension.music.patches.lyrics.model;

import androidx.annotation.Nullable;

/**
 * Who made the translation and the romanization of a lyrics export.
 *
 * @param translator name of the translator, or null
 * @param romanizer  name of the romanizer, or null
 */
public record CreditInfo(@Nullable String translator, @Nullable String romanizer) {
}
