/*
 * RxJava predicate that is true while an item, cast to EntityGroup2, hashes to the stored value;
 * ComponentConfig skips such emissions.
 */
package unnamed;

import io.reactivex.functions.Predicate;

public final class HashMatcher implements Predicate {

  public final long expectedHash;

  public HashMatcher(long expectedHash) {
    this.expectedHash = expectedHash;
  }

  @Override
  public final boolean test(Object o) {
    EntityGroup2 entityGroup = (EntityGroup2) o;
    return entityGroup.hashCode() == expectedHash;
  }
}
