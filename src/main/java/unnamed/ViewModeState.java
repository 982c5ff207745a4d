/*
 * Reports a fixed first value of 3 and a second value of 2 when the owner's mode is 2, else 1. The
 * mode is read afresh on each call.
 */
package unnamed;

final class ViewModeState implements IntPair3 {
    final TextEditorController owner;

    public ViewModeState(TextEditorController textEditorController) {
        this.owner = textEditorController;
    }

    @Override
    public final int getFirst() {
        return 3;
    }

    @Override
    public final int getSecond() {
        if (this.owner.mode != 2) {
            return 1;
        }
        return 2;
    }
}
