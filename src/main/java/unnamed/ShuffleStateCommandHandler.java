/*
 * Turns shuffle off on a shuffle-state command. prepare reads the controller's current mode and,
 * unless it is SHUFFLE_DISABLED, publishes SHUFFLE_OFF on the controller's state relay.
 */
package unnamed;

import dagger.Lazy;

public final class ShuffleStateCommandHandler extends CommandHandler3 {
    private final Lazy provider;

    public ShuffleStateCommandHandler(Lazy provider) {
        super();
        // getClass() rejects a null provider at construction.
        provider.getClass();
        this.provider = provider;
    }

    @Override
    public final void prepare(CommandProto command) {
        command.getClass();
        ShuffleModeController controller = (ShuffleModeController) provider.get();
        ShuffleMode current = controller.getShuffleMode();
        // Any other mode, including SHUFFLE_OFF itself, causes SHUFFLE_OFF to be published.
        if (current != ShuffleMode.SHUFFLE_DISABLED) {
            Object stateHolder = controller.shuffleState;
            ShuffleMode offMode = ShuffleMode.SHUFFLE_OFF;
            ((StateRelay) stateHolder).publish(offMode);
        }
    }
}
