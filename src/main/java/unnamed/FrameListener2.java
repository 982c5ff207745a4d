package unnamed;

/**
 * Takes the frames a frame source produces, one call a frame.
 */
public interface FrameListener2 {
    void onFrame(EffectEvent frame);
}
