/*
 * Dispatches the MediaPlayerBridge command for a view pair at most once per ComplexView, tracked
 * in the static ElementCommandHandler.liveViews set that all instances share. The first onPair
 * builds an input context from the first view only and sends the command through the handler's
 * dispatcher. It applies the transformer configured with the CommandListener2 and hands the result
 * to reportEvent with that listener.
 */
package unnamed;

import android.view.View;


import java.util.Set;

final class ClickCommandListener implements ViewPairListener {
    final ElementCommandHandler elementCommandHandler;
    final ComplexView complexView;
    final MediaPlayerBridge commandSource;
    final ElementsHost2 host;
    final Callback6 callback;
    final CommandListener2 commandListener;

    public ClickCommandListener(
            ElementCommandHandler elementCommandHandler,
            ComplexView complexView,
            MediaPlayerBridge elementSource,
            ElementsHost2 clickTracker,
            Callback6 stateProvider,
            CommandListener2 dataProvider) {
        this.complexView = complexView;
        this.commandSource = elementSource;
        this.host = clickTracker;
        this.callback = stateProvider;
        this.commandListener = dataProvider;
        this.elementCommandHandler = elementCommandHandler;
    }

    @Override
    public final void onPair(View clickedItem, View clickEvent) {
        Set set = ElementCommandHandler.liveViews;
        ComplexView complexView = this.complexView;
        // Each view only reports once.
        if (!set.contains(complexView)) {
            // The view is added before dispatch, so a repeated onPair counts it as reported even
            // if the command later fails.
            set.add(complexView);
            ElementCommandHandler elementCommandHandler = this.elementCommandHandler;
            MediaPlayerBridge container = this.commandSource;
            ElementsHost2 element = this.host;
            Callback6 state = this.callback;
            CommandListener2 data = this.commandListener;
            CommandProto command = container.getCommand();
            // Only clickedItem reaches the context; the second view is unused, and the position,
            // sender state and motion event slots are null.
            CommandContext context = ElementCommandHandler.buildInputContext(clickedItem, null, 12, null, null, element, state, data, null);
            elementCommandHandler.reportEvent(
                    elementCommandHandler.dispatcher.handleCommand(command, context).f(elementCommandHandler.transformer.withOptions(data)).D(),
                    data);
        }
    }
}
