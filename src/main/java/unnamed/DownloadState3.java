/*
 * Download states; DownloadedFileProcessor returns FAILED and PENDING and rejects UNKNOWN.
 */
package unnamed;

public enum DownloadState3 {
    PENDING,
    DOWNLOADED,
    FAILED,
    UNKNOWN
}
