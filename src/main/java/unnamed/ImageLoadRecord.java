/*
 * Mutable per-request state; loadedAt stays 0 until the first completion task writes it.
 */
package unnamed;

public final class ImageLoadRecord {
    public final long createdAt;
    public long loadedAt;
    public boolean visible;
    public int status;
    public String url;
    public int rotation;
    public boolean fromCache;

    public ImageLoadRecord(long createdAt) {
        this.createdAt = createdAt;
    }
}
