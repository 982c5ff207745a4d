/*
 * Immutable MdxCallback carrying the enabled flag that case-0 bind reads.
 */
package unnamed;

public final class EnabledStateItem implements MdxCallback {
    protected final boolean enabled;

    public EnabledStateItem(boolean enabled) {
        this.enabled = enabled;
    }
}
