/*
 * Immutable value pairing an EffectProto with an optional Effect2. The proto is required and
 * null-checked in the constructor, while the engine effect may be null and is compared and hashed
 * null-safely. The no-argument constructor always throws, so it cannot produce an instance.
 */
package unnamed;

public final class EffectPair {
    public final EffectProto effectProto;

    public final Effect2 mediaEngineEffect;

    public EffectPair(
            EffectProto effectProto,
            Effect2 mediaEngineEffect) {
        if (effectProto == null) {
            throw new NullPointerException("Null effectProto");
        }
        this.effectProto = effectProto;
        this.mediaEngineEffect = mediaEngineEffect;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EffectPair) {
            EffectPair that = (EffectPair) o;
            return this.effectProto.equals(that.effectProto)
                    && (this.mediaEngineEffect == null
                    ? that.mediaEngineEffect == null
                    : this.mediaEngineEffect.equals(that.mediaEngineEffect));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in turn; a null engine effect
        // contributes 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.effectProto.hashCode();
        h$ *= 1000003;
        h$ ^= (this.mediaEngineEffect == null)
                ? 0
                : this.mediaEngineEffect.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "EffectPair{effectProto=" + effectProto
                + ", mediaEngineEffect=" + mediaEngineEffect
                + "}";
    }

    /**
     * throw null raises NullPointerException.
     */
    public EffectPair() {
        throw null;
    }
}
