/*
 * Turns a loop-mode string from a session callback into a LoopMode and applies it to the
 * controller, passing false as the second argument.
 */
package unnamed;

public final class LoopModeEventListener extends StreamingUtils {
    final LoopModeController player;

    public LoopModeEventListener(LoopModeController player) {
        super((byte[]) null);
        this.player = player;
    }

    @Override
    public final void onErrorUpdate(String errorMessage) {
        LoopMode mode;
        // The hash narrows the candidates and equals confirms them. A colliding string that is not
        // an exact match, and any other text, becomes LOOP_OFF. A null message throws
        // NullPointerException at hashCode.
        switch (errorMessage.hashCode()) {
            case -2022932448:
                if (errorMessage.equals("LOOP_MODE_ALL")) {
                    mode = LoopMode.LOOP_ALL;
                    break;
                }
                mode = LoopMode.LOOP_OFF;
                break;
            case -2022918939:
                if (errorMessage.equals("LOOP_MODE_ONE")) {
                    mode = LoopMode.LOOP_ONE;
                    break;
                }
                mode = LoopMode.LOOP_OFF;
                break;
            default:
                mode = LoopMode.LOOP_OFF;
                break;
        }
        this.player.setLoopMode(mode, false);
    }
}
