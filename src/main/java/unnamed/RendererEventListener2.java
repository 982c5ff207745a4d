package unnamed;

/** Listener for audio renderer events. */
public interface RendererEventListener2 {
  /**
   * NoOpRendererListener implements all three callbacks as no-ops.
   */
  void onAudioEnabled();

  void onAudioDisabled();

  void onAudioError(MediaEngineError error);
}
