/*
 * Holds immersive flags; updateImmersive sets immersiveActive only when the caller reports
 * immersive and allowed is still true.
 */
package unnamed;

public final class ImmersiveState {
    public boolean immersiveActive;
    public final BooleanState immersiveEnabled = new BooleanState(Boolean.FALSE);
    public boolean allowed = true;

    public final void updateImmersive(boolean isImmersive) {
        this.immersiveActive = isImmersive && this.allowed;
    }
}
