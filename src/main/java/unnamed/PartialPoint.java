package unnamed;

/** A point in partial form: the X, Y, Z coordinates and a separate T, joined by SettingsStoreHost.mergeState. */
public final class PartialPoint {
    public final Object xyz;
    public final long[] t;

    public PartialPoint(Object xyz, long[] t) {
        this.xyz = xyz;
        this.t = t;
    }
}
