package app.landadex.extension.music.patches.lyrics.model;

/** Record-style hash of two ints. */
abstract class IntPairHash {
    private IntPairHash() {
    }

    /**
     * For example, combine(2, 5) is 67. Overflow wraps as int arithmetic does.
     */
    static int combine(int a, int b) {
        return 31 * a + b;
    }
}
