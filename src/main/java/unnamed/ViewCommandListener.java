/*
 * On each view pair, dispatches the command from the MediaPlayerBridge through the handler's
 * dispatcher. Both views go into the input context. ClickCommandListener, by contrast, ignores the
 * second view and dispatches only once per ComplexView. The result, transformed with the
 * listener-specific options, is passed to reportEvent together with that CommandListener2.
 */
package unnamed;

import android.view.View;

final class ViewCommandListener implements ViewPairListener {
    final ElementCommandHandler elementCommandHandler;
    final MediaPlayerBridge commandSource;
    final ElementsHost2 host;
    final Callback6 callback;
    final CommandListener2 commandListener;

    public ViewCommandListener(
            ElementCommandHandler elementCommandHandler,
            MediaPlayerBridge elementSource,
            ElementsHost2 clickTracker,
            Callback6 stateProvider,
            CommandListener2 dataProvider) {
        this.commandSource = elementSource;
        this.host = clickTracker;
        this.callback = stateProvider;
        this.commandListener = dataProvider;
        this.elementCommandHandler = elementCommandHandler;
    }

    @Override
    public final void onPair(View latestView, View timestamp) {
        ElementsHost2 element = this.host;
        Callback6 state = this.callback;
        ElementCommandHandler elementCommandHandler = this.elementCommandHandler;
        CommandConverter2 dispatcher = elementCommandHandler.dispatcher;
        CommandListener2 data = this.commandListener;
        elementCommandHandler.reportEvent(
                dispatcher.handleCommand(this.commandSource.getCommand(), ElementCommandHandler.buildInputContext(latestView, timestamp, 13, null, null, element, state, data, null)).f(
                        elementCommandHandler.transformer.withOptions(data)).D(),
                data);
    }
}
