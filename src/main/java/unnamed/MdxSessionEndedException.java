/*
 * Checked exception with a fixed message: session ended before playback.
 */
package unnamed;

final class MdxSessionEndedException extends Exception {
    public MdxSessionEndedException() {
        super("MDx session ended before playback started.");
    }
}
