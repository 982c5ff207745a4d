/*
 * Exposes four facets of one playback object; MediaEnginePlaybackController returns itself for
 * each.
 */
package unnamed;

public interface PlaybackFacade {
    PlaybackControls asPlaybackControls();

    SurfaceOutput asSurfaceOutput();

    SessionControls asSessionControls();

    PlaybackController6 asPlaybackController();
}
