/*
 * Value holding an effect request and the effect built for it, with equality and hashing over both
 * fields.
 */
package unnamed;

public final class ResolvedCreationEffect {
    public final EffectRequestProto proto;
    public final Effect2 effect;

    public ResolvedCreationEffect(EffectRequestProto proto, Effect2 effect) {
        // Only proto is required. effect may be null, and equals and hashCode treat two nulls as
        // equal and hash null as 0.
        if (proto == null) {
            throw new NullPointerException("Null proto");
        }
        this.proto = proto;
        this.effect = effect;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ResolvedCreationEffect) {
            ResolvedCreationEffect other = (ResolvedCreationEffect) o;
            if (proto.equals(other.proto) && (effect == null ? other.effect == null : effect.equals(other.effect))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (proto.hashCode() ^ 0xf4243) * 1000003 ^ (effect == null ? 0 : effect.hashCode());
    }

    @Override
    public final String toString() {
        Effect2 effect = this.effect;
        return "ResolvedCreationEffect{proto=" + proto.toString() + ", effect=" + effect + "}";
    }

    public ResolvedCreationEffect() {
        // Throws NullPointerException, so instances come only from the two-argument constructor.
        throw null;
    }
}
