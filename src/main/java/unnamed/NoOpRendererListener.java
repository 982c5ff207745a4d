/*
 * Implements RendererEventListener2 with empty methods, so audio enable, disable and error events
 * are ignored.
 */
package unnamed;

final class NoOpRendererListener implements RendererEventListener2 {
    @Override
    public void onAudioError(MediaEngineError error) {}

    @Override
    public void onAudioEnabled() {}

    @Override
    public void onAudioDisabled() {}

    public NoOpRendererListener() {}
}
