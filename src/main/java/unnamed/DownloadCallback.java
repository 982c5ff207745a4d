package unnamed;

/** Progress listener for a [DownloadJob]; extends [DownloadProgressListener]. */
public interface DownloadCallback extends DownloadProgressListener {

    void onCancelled();

    void onFinished();

    void onStart();

    // Whether the download should go on.
    boolean isActive();

    void onSegmentBegin();

    /**
     * Sent when a segment has no downloader, or when the task fails.
     */
    void onSegmentSkipped();
}
