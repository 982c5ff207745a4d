/*
 * Matches a subject when either of two Matcher2 instances matches it.
 */
package unnamed;

public final class OrPredicate implements Matcher2 {
  public final Matcher2 matchers1;
  public final Matcher2 matchers2;

  public OrPredicate(final Matcher2 m1, final Matcher2 m2) {
    this.matchers1 = m1;
    this.matchers2 = m2;
  }

  @Override
  public final boolean matches(final Object subject) {
    // Short-circuits: matchers2 runs only when matchers1 returns false.
    return matchers1.matches(subject) || matchers2.matches(subject);
  }
}
