/*
 * Implements both PlaybackEventListener2 and LabelSource with no behavior of its own. dispatch is
 * the only method that does anything: it passes the command to a shared helper together with this
 * listener. Every other callback is empty and both labels are absent.
 */
package unnamed;

import java.util.Optional;

import java.util.Map;

public final class NoOpPlaybackListener implements PlaybackEventListener2, LabelSource {
    public NoOpPlaybackListener() {
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void dispatch(CommandProto intent) {
        // Passing this listener lets the helper call back into these empty methods, so a
        // dispatched command has no effect here beyond what the helper itself does.
        MusicRendererUtils.dispatchWithDefaults(this, intent);
    }

    @Override
    public final String getLabel() {
        // Returns null, not an empty string, so callers of getLabel must check for null;
        // getOptionalLabel reports the same absence as Optional.empty.
        return null;
    }

    @Override
    public final Optional getOptionalLabel() {
        return Optional.empty();
    }

    @Override
    public final void onCommand(CommandProto command) {
    }

    @Override
    public final void onCommandWithAccount(CommandProto command, AccountId accountId) {
    }

    @Override
    public final void onCommandWithBrowseParams(CommandProto command, Map map, BrowseParameters navigation) {
    }

    @Override
    public final void onCommandWithMap(CommandProto command, Map map) {
    }

    @Override
    public final void onDismiss(CommandProto command) {
    }

    @Override
    public final void onModelUpdate(MusicModel model) {
    }

    @Override
    public final void onNamedEvent(String eventName, Map map) {
    }

    @Override
    public final void onNavigate(CommandProto intent) {
    }

    @Override
    public final void onRequest(CommandProto request, Map map) {
    }

    @Override
    public final void onSearch(StartSearchDetails args) {
    }

    @Override
    public final void onBytes(byte[] bytes, String str, int lifecycleName) {
    }
}
