/*
 * Per-image record with six fields fixed at construction. Width, height, url, timing, loaded and
 * hint fields stay at their defaults until a later task fills them.
 */
package unnamed;

public final class ImageEntry {
    public final String key;
    public final long offset;
    public final long length;
    public final int sourceWidth;
    public final int sourceHeight;
    public final String tag;
    /**
     * Width and height are the decoded display size, separate from sourceWidth and sourceHeight
     * read at creation.
     */
    public int width;
    public int height;
    public String url;
    public long startTime;
    public long endTime;
    public boolean complete;
    public long loadTime;
    public boolean loaded;
    public boolean hasAlpha;
    public int priority;
    public int classificationHint;

    public ImageEntry(String key, long offset, long length, int sourceWidth, int sourceHeight, String tag) {
        this.key = key;
        this.offset = offset;
        this.length = length;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.tag = tag;
    }
}
