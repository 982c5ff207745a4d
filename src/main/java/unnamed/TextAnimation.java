/*
 * Text animation styles: NORMAL and three reveal variants.
 */
package unnamed;

public enum TextAnimation {
    NORMAL,
    HIGHLIGHT_REVEAL,
    LETTER_REVEAL,
    PHRASE_BACKGROUND_REVEAL
}
