/*
 * Holds one non-null ReflowConfiguration, which ResponsiveFeedController passes as event data to
 * ResponsiveSignalPresenter. Equality, hashing and the string form all come from that
 * configuration.
 */
package unnamed;

public final class ResponsiveFeedEventData {
  public final ReflowConfiguration reflowConfiguration;

  public ResponsiveFeedEventData(ReflowConfiguration reflowConfiguration) {
    // Null is rejected here, so equals and hashCode can use the field without checks.
    if (reflowConfiguration == null) {
      throw new NullPointerException("Null responsiveGridsReflowConfiguration");
    }
    this.reflowConfiguration = reflowConfiguration;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResponsiveFeedEventData) {
      ResponsiveFeedEventData other = (ResponsiveFeedEventData) o;
      return reflowConfiguration.equals(other.reflowConfiguration);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XOR with a fixed constant keeps equal configurations on equal hashes.
    return reflowConfiguration.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "ResponsiveFeedAuxiliaryEventData{responsiveGridsReflowConfiguration="
        + reflowConfiguration.toString() + "}";
  }

  public ResponsiveFeedEventData() {
    throw null;
  }
}
