package unnamed;

public final class HashMatcher implements avsp {

  public final long expectedHash;

  public HashMatcher(long expectedHash) {
    this.expectedHash = expectedHash;
  }

  @Override
  public final boolean a(Object o) {
    // Accepts only groups whose hashCode equals the stored value; the int hash is widened to long
    // for the comparison.
    EntityGroup2 entityGroup = (EntityGroup2) o;
    return entityGroup.hashCode() == expectedHash;
  }
}
