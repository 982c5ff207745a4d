package unnamed;

/**
 * Starts from an existing NamedColorSpec; build() gives a new spec with the current namedColor.
 */
public final class NamedColorSpecBuilder {
    public int namedColor;

    public NamedColorSpecBuilder(NamedColorSpec spec) {
        this.namedColor = spec.namedColor;
    }

    public NamedColorSpec build() {
        return new NamedColorSpec(this.namedColor);
    }
}
