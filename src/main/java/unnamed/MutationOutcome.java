/*
 * Records how one mutation in a CompositionDataManager batch ended: applied, failed with its
 * MutationException, or skipped after an earlier failure. hasException is derived from exception
 * at construction. equals and hashCode use mutation, exception and isSkipped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Result of applying a single {@link Mutation}. */
public final class MutationOutcome {
  public final Mutation mutation;
  public final MutationException exception;
  private final boolean isSkipped;
  public final boolean hasException;

  public MutationOutcome(
      Mutation mutation, MutationException exception, boolean isSkipped) {
    // getClass throws NullPointerException on a null mutation.
    mutation.getClass();

    this.mutation = mutation;
    this.exception = exception;
    this.isSkipped = isSkipped;
    this.hasException = this.exception != null;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof MutationOutcome)) {
      return false;
    }

    MutationOutcome otherOutcome = (MutationOutcome) other;

    return Intrinsics.areEqual(this.mutation, otherOutcome.mutation)
        && Intrinsics.areEqual(this.exception, otherOutcome.exception)
        && this.isSkipped == otherOutcome.isSkipped;
  }

  @Override
  public int hashCode() {
    int result = mutation.hashCode();
    result = 31 * result + (exception == null ? 0 : exception.hashCode());
    // hashBoolean folds the skip flag in.
    result = 31 * result + SharedHelpers.hashBoolean(isSkipped);
    return result;
  }

  @Override
  public String toString() {
    return "MutationOutcome(mutation="
        + mutation
        + ", exception="
        + exception
        + ", isSkipped="
        + isSkipped
        + ")";
  }
}
