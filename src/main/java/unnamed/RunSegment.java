/*
 * One run of time in SlidingWindow.samples: its length in millis and whether the tracker was
 * active.
 */
package unnamed;

final class RunSegment {
    public final boolean foreground;
    long length;

    public RunSegment(long length, boolean foreground) {
        this.foreground = foreground;
        this.length = length;
    }
}
