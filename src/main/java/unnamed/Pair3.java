/*
 * Holds two nullable objects as a fixed pair whose equality, hash and text are built from both
 * elements.
 */
package unnamed;

import java.util.Objects;

public final class Pair3 {

  public final Object first;
  public final Object second;

  public Pair3(Object objectFirst, Object objectSecond) {
    this.first = objectFirst;
    this.second = objectSecond;
  }

  @Override
  public final boolean equals(Object other) {
    return (((((other instanceof Pair3)) && (Objects.equals(((Pair3) other).first, first)))) && (Objects.equals(((Pair3) other).second, second)));
  }

  @Override
  public final int hashCode() {
    // XOR makes Pair3(a, b) and Pair3(b, a) hash alike, though equals still tells them apart; null
    // elements count as 0.
    return ((first == null ? 0 : first.hashCode())) ^ ((second == null ? 0 : second.hashCode()));
  }

  @Override
  public final String toString() {
    return "Pair{" + first + (" ") + second + ("}");
  }
}
