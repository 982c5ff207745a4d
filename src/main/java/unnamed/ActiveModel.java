package unnamed;

/**
 * The model a setting control currently shows (audio, playback rate, skip silence or video
 * quality).
 */
public interface ActiveModel {
}
