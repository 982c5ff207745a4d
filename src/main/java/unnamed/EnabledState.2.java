package unnamed;

/**
 * Immutable flag bound as the item of ActionRowViewHolder2 variant 0.
 */
public final class EnabledState implements MdxCallback {
    protected final boolean enabled;

    public EnabledState(boolean enabled) {
        this.enabled = enabled;
    }
}
