/*
 * Supplies a DownloadsPrefsStore; implementers decide how it is obtained.
 */
package unnamed;

public interface ResultSupplier2 {
    DownloadsPrefsStore get();
}
