package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

/**
 * When b() runs, converts the endpoint's action, or the default Command if it is unset, and
 * executes it.
 */
final class CommandRunnable2 extends OnBackPressedCallback {
    final PlaybackCommandHandler controller;

    @Override
    public final void handleOnBackPressed() {
        PlaybackCommandHandler ctrl = this.controller;
        CommandConverter2 converter = (CommandConverter2) ctrl.playerService.get();
        CommandOuterClass$Command cmd = ctrl.endpoint.action;
        if (cmd == null) {
            cmd = CommandOuterClass$Command.getDefaultInstance();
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
