/*
 * Error type with three constructors; only the String one checks its argument, rejecting null, and
 * none stores it.
 */
package unnamed;

import androidx.core.util.Preconditions;

public final class CompositionError extends DatabaseOptions {
  public CompositionError(String message) {
    Preconditions.checkNotNull(message);
  }

  public CompositionError() {}

  public CompositionError(int value) {}
}
