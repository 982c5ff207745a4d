/*
 * Packs three refresh tests behind one BooleanSupplier, picked by caseId: 0 is true when a
 * CacheEntry has neither snapshot nor summary, 1 reads an AtomicBoolean, and any other id is true
 * when the entry lacks contentInfo.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

public final class CacheCondition implements BooleanSupplier {

  public final Object target;
  private final int caseId;

  public CacheCondition(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final boolean getAsBoolean() {
    switch (caseId) {
      case 0: {
        CacheEntry entry = (CacheEntry) target;
        return entry.snapshot != null || entry.summary != null ? false : true;
      }
      case 1: {
        int id = ActivityTracker.DEFAULT_MODE;
        return ((AtomicBoolean) target).get();
      }
      default: {
        CacheEntry entry = (CacheEntry) target;
        return entry.contentInfo != null ? false : true;
      }
    }
  }
}
