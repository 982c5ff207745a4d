/*
 * Exposes a tracked item's duration, format and URL, and accepts a PlayerError listener.
 */
package unnamed;

interface TrackingSource {
    long getDuration();

    String getFormat();

    String getUrl();

    void setListener(PlayerError playerError);
}
