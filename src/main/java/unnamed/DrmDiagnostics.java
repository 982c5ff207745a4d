/*
 * Supplies a value through a(): selector 0 returns the owning DRM manager's MediaDrm metrics, and
 * any other selector returns a small number derived from the owner's identity hash.
 */
package unnamed;

public final class DrmDiagnostics implements agyk {
    public final Object owner;
    private final int selector;

    public DrmDiagnostics(Object owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        Object owner = this.owner;
        if (selector != 0) {
            // Java's % keeps the sign of the dividend, so the result lies between -99 and 99.
            return Integer.valueOf(System.identityHashCode(owner) % 100);
        }
        // Selector 0 requires the owner to be a DrmSessionManager2; any other owner type throws
        // ClassCastException here.
        return DrmUtil.getDrmMetrics(((DrmSessionManager2) owner).mediaDrm);
    }
}
