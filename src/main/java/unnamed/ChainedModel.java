package unnamed;

/**
 * Saved state that keeps the state saved by the base controller beneath it, so a subclass adds its
 * own values and the base part is handed back to the base controller on restore.
 */
public class ChainedModel {
    public final ChainedModel superState;

    public ChainedModel(ChainedModel superState) {
        this.superState = superState;
    }
}
