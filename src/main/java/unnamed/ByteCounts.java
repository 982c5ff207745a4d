/*
 * Mutable per-group tallies of bytes and file counts; the int constructor ignores its argument.
 */
package unnamed;

final class ByteCounts {
    public long totalBytes;
    public long primaryBytes;
    public long sharedBytes;
    public long primarySharedBytes;
    public int fileCount;
    public int primaryFileCount;

    public ByteCounts() {
    }

    public ByteCounts(int i) {
        this();
    }
}
