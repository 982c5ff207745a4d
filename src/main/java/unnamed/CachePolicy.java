/*
 * Immutable value holding an expiry generator, a key converter and a cost generator, compared
 * field by field in equals and hashCode. All three must be non-null, because both methods call
 * into them. toString always prints cacheMissFetcher=null as fixed text.
 */
package unnamed;

public final class CachePolicy {

  public final ExpiryGenerator expiryGenerator;
  private final IdMappingFunction keyConverter;
  private final AppSearchUtil costGenerator;

  public CachePolicy(ExpiryGenerator expiryGenerator, IdMappingFunction keyConverter,
          AppSearchUtil costGenerator) {
    this.expiryGenerator = expiryGenerator;
    this.keyConverter = keyConverter;
    this.costGenerator = costGenerator;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof CachePolicy) {
      CachePolicy that = (CachePolicy) o;
      return expiryGenerator.equals(that.expiryGenerator)
              && keyConverter.equals(that.keyConverter)
              && costGenerator.equals(that.costGenerator);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Folds the three field hashes together with XOR and multiplication by 1000003, so field order
    // changes the result.
    return ((((expiryGenerator.hashCode() ^ 1000003) * 1000003)
            ^ keyConverter.hashCode()) * 1000003
            ^ costGenerator.hashCode()) * 1000003;
  }

  @Override
  public final String toString() {
    return "CachePolicy{expiryGenerator=" + String.valueOf(expiryGenerator)
            + ", keyConverter=" + String.valueOf(keyConverter)
            + ", costGenerator=" + String.valueOf(costGenerator)
            + ", cacheMissFetcher=null}";
  }

  /**
   * Calling this constructor always fails, since throw null raises a NullPointerException.
   */
  public CachePolicy() {
    throw null;
  }
}
