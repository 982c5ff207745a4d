/*
 * An immutable record of a name with two boolean flags, enabled and visible, fixed at
 * construction.
 */
package unnamed;

public class NamedFlags {
    public final String name;
    public final boolean enabled;
    public final boolean visible;

    public NamedFlags(String name, boolean enabled, boolean visible) {
        this.name = name;
        this.enabled = enabled;
        this.visible = visible;
    }
}
