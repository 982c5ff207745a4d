/*
 * Back-press callback, enabled from creation, that converts the handler's endpoint action into a
 * command and runs it at once.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;


final class CommandRunnable2 extends OnBackPressedCallback {
    final PlaybackCommandHandler controller;

    @Override
    public final void handleOnBackPressed() {
        PlaybackCommandHandler ctrl = this.controller;
        // A missing endpoint action falls back to the default command, so a back press still
        // converts and runs something.
        CommandConverter2 converter = (CommandConverter2) ctrl.playerService.get();
        CommandProto cmd = ctrl.endpoint.action;
        if (cmd == null) {
            cmd = CommandProto.DEFAULT_INSTANCE;
        }
        CommandRunnable3 command = converter.convert(
                cmd, ctrl.requestBuilderFactory);
        command.execute();
    }

    public CommandRunnable2(PlaybackCommandHandler handler) {
        super(true);
        controller = handler;
    }
}
