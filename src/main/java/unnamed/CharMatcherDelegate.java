package unnamed;

/**
 * Decides the direction of a range of text: 0 right-to-left, 1 left-to-right, 2 undetermined
 * (the matcher then falls back to its own default).
 */
interface CharMatcherDelegate {
    int detectDirection(CharSequence seq, int start, int length);
}
