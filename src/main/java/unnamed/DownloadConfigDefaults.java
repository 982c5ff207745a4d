/*
 * Fixed configuration for the DownloadPaths interface. Every event callback does nothing, each
 * policy getter returns AdFeatureFlags.defaultPolicy(), and the cache limit and storage mode are
 * constants. It holds no fields, so one instance serves every caller alike.
 */
package unnamed;

public final class DownloadConfigDefaults implements DownloadPaths {
    /**
     * Like every other onEvent method here, this is a no-op, so callers get no side effect.
     */
    @Override
    public final void onEventA() {
    }

    @Override
    public final void onEventB() {
    }

    @Override
    public final void onEventC() {
    }

    @Override
    public final void onEventD() {
    }

    @Override
    public final int getMaxCacheBytes() {
        // 104857600 equals 100 × 1024 × 1024. The value is constant and depends on no state.
        return 104857600;
    }

    @Override
    public final DownloadPolicy getPolicyB() {
        // Policies B through E all return the same defaultPolicy() call, so changing one getter
        // here does not affect the others.
        return AdFeatureFlags.defaultPolicy();
    }

    @Override
    public final DownloadPolicy getPolicyC() {
        return AdFeatureFlags.defaultPolicy();
    }

    @Override
    public final DownloadPolicy getPolicyD() {
        return AdFeatureFlags.defaultPolicy();
    }

    @Override
    public final DownloadPolicy getPolicyE() {
        return AdFeatureFlags.defaultPolicy();
    }

    @Override
    public final FlagState2 getStorageMode() {
        // Always returns the shared-preferences-only mode, whatever the other getters return.
        return FlagState2.SHARED_PREFERENCES_ONLY;
    }

    @Override
    public final void onEventE() {
    }

    @Override
    public final void onEventF() {
    }

    @Override
    public final void onEventG() {
    }

    @Override
    public final void onEventH() {
    }

    @Override
    public final void onEventJ() {
    }

    @Override
    public final void onEventK() {
    }

    @Override
    public final void onEventL() {
    }

    @Override
    public final void onEventM() {
    }

    @Override
    public final void onEventN() {
    }

    @Override
    public final void onEventO() {
    }

    @Override
    public final void onEventP() {
    }

    @Override
    public final void onEventQ() {
    }

    @Override
    public final void onEventR() {
    }

    @Override
    public final void onEventS() {
    }

    @Override
    public final void onEventT() {
    }

    @Override
    public final void onEventU() {
    }

    @Override
    public final void onEventV() {
    }

    @Override
    public final void onEventW() {
    }

    @Override
    public final void onEventX() {
    }

    @Override
    public final void onEventY() {
    }

    @Override
    public final void onEventZ() {
    }

    @Override
    public final void onEventAa() {
    }

    @Override
    public final void onEventAb() {
    }

    @Override
    public final void onEventAc() {
    }
}
