package unnamed;

/**
 * Takes each new playback speed; VolumeSetter and VolumeListener hand it on to the video
 * frame-release helper of their renderer.
 */
public interface cjn {
    void a(float speed);
}
