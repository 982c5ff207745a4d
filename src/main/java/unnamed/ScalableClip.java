/*
 * Adds a volume, defaulting to 1.0, and a private enabled flag, defaulting to true, to EffectNode;
 * the copy constructor takes both from the source.
 */
package unnamed;

public abstract class ScalableClip extends EffectNode {

    public double volume;
    private boolean enabled2;

    protected ScalableClip(ScalableClip other) {
        super(other);
        volume = 1.0;
        enabled2 = true;
        volume = other.volume;
        enabled2 = other.enabled2;
    }

    protected ScalableClip() {
        volume = 1.0;
        enabled2 = true;
    }

}
