/*
 * Owns the current composition and an id allocator, and applies batches of mutations as
 * all-or-nothing transactions. applyMutations passes the composition through each mutation in
 * order. After the first MutationException the remaining mutations are recorded as skipped, the
 * composition is reset to its value before the batch, and listeners get onRollback; otherwise they
 * get onCommit with the final composition. allocateId hands out ids after the last id
 * CompositionDraftUtils.getIds reported at construction, skipping any in usedIds or already in the
 * composition.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Responsible for managing modifications to the underlying composition data source. */
public final class CompositionDataManager {

  private final ObserverSet2 listeners;
  /**
   * Ids reserved outside the composition; allocateId never returns one of these.
   */
  public final Set usedIds;

  public Composition composition;
  private long nextId;

  public CompositionDataManager(Composition composition) {
    composition.getClass();

    this.listeners = new ObserverSet2();
    this.usedIds = new LinkedHashSet<>();
    this.composition = composition;

    LongCollection ids = CompositionDraftUtils.getIds(composition);
    ids.getClass();
    Long value = (Long) CollectionsKt.lastOrNull(ids);

    // A composition with no ids yields 0, so allocation starts at 1.
    long lastId = value != null ? value : 0L;

    this.nextId = lastId + 1L;
  }

  public final long allocateId() {
    // Example: nextId 5, with 5 in usedIds and 6 in the composition, returns 7 and leaves nextId
    // at 8.
    while (usedIds.contains(nextId) || CompositionDraftUtils.containsId(composition, nextId)) {
      nextId += 1L;
    }

    return nextId++;
  }

  public final MutationException applyMutations(Mutation... mutations) {
    Composition initialComposition = composition;
    List<MutationOutcome> results = new ArrayList();
    MutationException transactionException = null;

    for (int i = 0; i < mutations.length; i++) {
      Mutation mutation = mutations[i];

      if (transactionException != null) {
        results.add(new MutationOutcome(mutation, null, true));
        continue;
      }

      try {
        composition = mutation.apply(composition);
        results.add(new MutationOutcome(mutation, null, false));
      } catch (MutationException e) {
        transactionException = e;
        LogUtil2.logWithLevel("CompositionDataManager", 6, "Failed to apply composition mutation.", transactionException);
        results.add(new MutationOutcome(mutation, e, false));
      }
    }

    if (transactionException != null) {
      LogUtil2.logWithLevel("CompositionDataManager", 5, "Transaction failed - Rolling back composition", null);
      composition = initialComposition;
      // Rollback listeners get the restored composition plus outcomes for the whole batch,
      // including the skipped ones.
      listeners.onRollback(initialComposition, results);
    } else {
      listeners.onCommit(composition, results);
    }

    // Null means every mutation applied; callers test this instead of catching.
    return transactionException;
  }

  public final void addListener(CompositionTransactionListener listener) {
    listeners.addObserver(listener);
  }
}
