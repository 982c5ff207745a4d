/*
 * On each click, dispatches the command from the MediaPlayerBridge through the handler's
 * dispatcher. The input context is built from the clicked view only, with no second view,
 * position, sender state or motion event. The result is passed to reportEvent with the same
 * CommandListener2. Unlike ClickCommandListener, this listener has no once-per-view check.
 */
package unnamed;

import android.view.View;

final class ViewCommandCallback implements ViewClickListener {
    final ElementCommandHandler elementCommandHandler;
    final MediaPlayerBridge commandSource;
    final ElementsHost2 host;
    final Callback6 callback;
    final CommandListener2 commandListener;

    public ViewCommandCallback(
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
    public final void onClick(View view) {
        ElementsHost2 element = this.host;
        Callback6 state = this.callback;
        CommandListener2 data = this.commandListener;
        ElementCommandHandler elementCommandHandler = this.elementCommandHandler;
        elementCommandHandler.reportEvent(
                elementCommandHandler.dispatcher.handleCommand(this.commandSource.getCommand(), ElementCommandHandler.buildInputContext(view, null, 14, null, null, element, state, data, null)).f(
                        elementCommandHandler.transformer.withOptions(data)).D(),
                data);
    }
}
