/*
 * Hooks SurfaceSwitchRenderer invokes on configure, new buffer timestamps, speed changes and
 * release.
 */
package unnamed;

public interface SurfaceSwitchCallbacks {

    boolean isEligible();

    void onSeek();

    void onFormatChange();

    void release();
}
