/*
 * Describes a media source by name, and by whether it is cached and whether it is live.
 */
package unnamed;

public interface MediaSourceInfo2 {
    String getName();

    boolean isCached();

    boolean isLive();
}
