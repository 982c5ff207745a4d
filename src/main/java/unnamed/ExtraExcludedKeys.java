/*
 * Ascending keys that FilteredBuffer drops; the order matters for its binarySearch lookups.
 */
package unnamed;

final class ExtraExcludedKeys {
    public static final int[] KEYS = new int[] {
        1073808284, 1073808297, 1073808343, 1073813997, 1073814009,
        1073879541, 1074290029, 1074552332, 1074814510, 1107318144
    };
}
