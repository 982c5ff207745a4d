package unnamed;

/** A point in partial form: the X, Y, Z coordinates and a separate T, joined by SettingsStoreHost.mergeState. */
public final class PartialPoint {
    public final SettingsStoreHost xyz;
    public final long[] t;

    public PartialPoint(SettingsStoreHost xyz, long[] t) {
        this.xyz = xyz;
        this.t = t;
    }
}
