/*
 * Classifies a character sequence code point by code point, moving one shared cursor, charIndex,
 * through dirTypeForward and dirTypeBackward; both scans reset that cursor first, so they can be
 * called in any order and more than once on one instance. entryDirection walks forward and, when
 * the first strong character sits in an embedding whose direction is not yet known, walks back to
 * the code that opened it; exitDirection needs only one backward pass. Embedding depth is counted
 * solely from the LRE, RLE, LRO, RLO and PDF codes.
 */
package unnamed;

/**
 * Scans plain text for the direction it enters and exits with, taking explicit embeddings and
 * overrides (LRE, RLE, LRO, RLO closed by PDF) into account. Returns 1 for right-to-left, -1 for
 * left-to-right and 0 when no strong character decides it.
 */
final class TextDirectionScanner {
    private static final int DIR_LTR = -1;
    private static final int DIR_UNKNOWN = 0;
    private static final int DIR_RTL = 1;

    private final CharSequence text;
    private final int length;
    private int charIndex;

    TextDirectionScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** The direction of the first strong character, or of the embedding that holds it. */
    final int entryDirection() {
        charIndex = 0;
        int embeddingLevel = 0;
        int embeddingLevelDir = DIR_UNKNOWN;
        int firstNonEmptyEmbeddingLevel = 0;
        // The loop either returns at a strong character at depth zero or stops at the first strong
        // or other non-boundary-neutral character inside an embedding, which sets
        // firstNonEmptyEmbeddingLevel to that depth; other characters at depth zero leave it at
        // zero and the scan goes on.
        while (charIndex < length && firstNonEmptyEmbeddingLevel == 0) {
            switch (dirTypeForward()) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    ++embeddingLevel;
                    embeddingLevelDir = DIR_LTR;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    ++embeddingLevel;
                    embeddingLevelDir = DIR_RTL;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    // An unmatched PDF takes the level below zero, and a character met at a
                    // negative depth is then treated as inside an embedding.
                    --embeddingLevel;
                    embeddingLevelDir = DIR_UNKNOWN;
                    break;
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (embeddingLevel == 0) {
                        return DIR_LTR;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (embeddingLevel == 0) {
                        return DIR_RTL;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                default:
                    if (firstNonEmptyEmbeddingLevel == 0) {
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
            }
        }
        if (firstNonEmptyEmbeddingLevel == 0) {
            return DIR_UNKNOWN;
        }
        // embeddingLevelDir holds only the most recent opener and a PDF clears it, so it answers
        // directly when an opener came last, e.g. RLE followed by a Hebrew letter gives 1.
        if (embeddingLevelDir != DIR_UNKNOWN) {
            return embeddingLevelDir;
        }
        // The first strong character sits in an embedding: walk back to the code that opened it.
        while (charIndex > 0) {
            // Walking back, a PDF raises the level and an opener lowers it, so the first opener
            // met at firstNonEmptyEmbeddingLevel is the one enclosing the character. For LRE, RLE,
            // PDF, x the forward pass stops at x with depth 1 and no known direction; going back,
            // the PDF lifts the level to 2, RLE at 2 lowers it to 1, and LRE at 1 matches, giving
            // -1.
            switch (dirTypeBackward()) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return DIR_LTR;
                    }
                    --embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return DIR_RTL;
                    }
                    --embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    ++embeddingLevel;
                    break;
                default:
                    break;
            }
        }
        return DIR_UNKNOWN;
    }

    /** The direction of the last strong character, or of the embedding that holds it. */
    final int exitDirection() {
        // Depths are counted from the end: passing a PDF backward opens a level and passing an
        // opener closes it. lastNonEmptyEmbeddingLevel keeps the depth of the last strong or other
        // non-boundary-neutral character, and the opener found at that depth decides. For a, RLE,
        // b, PDF the result is 1, although the last strong character b is left-to-right.
        charIndex = length;
        int embeddingLevel = 0;
        int lastNonEmptyEmbeddingLevel = 0;
        while (charIndex > 0) {
            switch (dirTypeBackward()) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (embeddingLevel == 0) {
                        return DIR_LTR;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    // With nothing counted yet both values are zero, so text ending in a lone
                    // opener returns that opener's direction.
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return DIR_LTR;
                    }
                    --embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (embeddingLevel == 0) {
                        return DIR_RTL;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return DIR_RTL;
                    }
                    --embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    ++embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                default:
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
            }
        }
        return DIR_UNKNOWN;
    }

    /**
     * Requires charIndex < length. A high surrogate is read as a whole code point so supplementary
     * characters get their own directionality; an unpaired one comes back from codePointAt as
     * itself with charCount 1, so the cursor still moves.
     */
    private byte dirTypeForward() {
        char ch = text.charAt(charIndex);
        if (Character.isHighSurrogate(ch)) {
            int codePoint = Character.codePointAt(text, charIndex);
            charIndex += Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        charIndex++;
        return Character.getDirectionality(ch);
    }

    /**
     * Mirror of dirTypeForward that requires charIndex > 0 and joins a low surrogate to the high
     * one before it.
     */
    private byte dirTypeBackward() {
        char ch = text.charAt(charIndex - 1);
        if (Character.isLowSurrogate(ch)) {
            int codePoint = Character.codePointBefore(text, charIndex);
            charIndex -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        charIndex--;
        return Character.getDirectionality(ch);
    }
}
