/*
 * Immutable BatchContext that keeps both values in public final fields and bases equality, hashing
 * and text form on them. equals, hashCode and toString all dereference visitorContext, so it must
 * be non-null; tier may be null.
 */
package unnamed;

public final class BatchContextImpl extends BatchContext {
  public final LocaleKey visitorContext;
  public final ListHolder tier;

  public BatchContextImpl(LocaleKey visitorContext, ListHolder tier) {
    this.visitorContext = visitorContext;
    this.tier = tier;
  }

  @Override
  public final LocaleKey getVisitorContext() {
    return visitorContext;
  }

  @Override
  public final ListHolder getTier() {
    return tier;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BatchContext can match, not only this class, because the other side is read through its
    // getters; two null tiers count as equal.
    if (o instanceof BatchContext) {
      BatchContext that = (BatchContext) o;
      return this.visitorContext.equals(that.getVisitorContext())
          && (this.tier == null ? that.getTier() == null : this.tier.equals(that.getTier()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then xor-ing. A null tier adds 0, so it
    // hashes the same as a tier whose hashCode is 0.
    int hash = 1;
    hash *= 1000003;
    hash ^= this.visitorContext.hashCode();
    hash *= 1000003;
    hash ^= (tier == null) ? 0 : this.tier.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    return "BatchContext{"
        + "visitorContext=" + visitorContext.toString() + ", "
        + "tier=" + tier
        + "}";
  }
}
