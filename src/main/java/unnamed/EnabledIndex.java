/*
 * Holds an enabled flag and an integer index, both fixed at construction.
 */
package unnamed;

final class EnabledIndex {

    public EnabledIndex(boolean enabled, int index) {
        this.enabled = enabled;
        this.index = index;
    }

    public final boolean enabled;
    public final int index;
}
