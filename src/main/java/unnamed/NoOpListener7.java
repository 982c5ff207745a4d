/*
 * Plugin that does nothing on flush; onEvent only casts the event, throwing ClassCastException for
 * any other type.
 */
package unnamed;

public final class NoOpListener7 implements CreationEditorPlugin {

    public NoOpListener7() {}

    public NoOpListener7(int i) {}

    @Override
    public final void onEvent(AudioEvent event) {
        CreationEditorPluginConfig config = (CreationEditorPluginConfig) event;
    }

    @Override
    public final void onFlush() {}
}
