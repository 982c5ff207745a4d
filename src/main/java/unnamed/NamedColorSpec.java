package unnamed;

/**
 * An item spec that names one of the app's colors; SharedHelpers.buildRepeatedItems copies DEFAULT
 * through NamedColorSpecBuilder for each placeholder item.
 */
public final class NamedColorSpec {
    public static final NamedColorSpec DEFAULT = new NamedColorSpec(0);

    public final int namedColor;

    public NamedColorSpec(int namedColor) {
        this.namedColor = namedColor;
    }
}
