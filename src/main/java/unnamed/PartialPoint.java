package unnamed;

/** A point in partial form: the X, Y, Z coordinates and a separate T, joined by SettingsStore.mergeState. */
public final class PartialPoint {
    public final SettingsStore xyz;
    public final long[] t;

    public PartialPoint(SettingsStore xyz, long[] t) {
        this.xyz = xyz;
        this.t = t;
    }
}
