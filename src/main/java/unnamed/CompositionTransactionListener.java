package unnamed;

import java.util.List;

/** Listener interface for composition data changes. */
public interface CompositionTransactionListener {
  /**
   * Called with the restored composition and all outcomes after a failure.
   */
  void onRollback(Composition composition, List<MutationOutcome> allOutcomes);

  void onCommit(Composition compositionAfter, List<MutationOutcome> mutationOutcomes);
}
