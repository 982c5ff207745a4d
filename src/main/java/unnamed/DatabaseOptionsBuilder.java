/*
 * Gathers request, latency and paging values in public fields that callers set directly, then
 * turns them into a QueryStats through build. build checks one rule first: a visibilityScope of 1
 * needs a database. setEntries swaps in the builder's own set.
 */
package unnamed;

import androidx.core.util.Preconditions;

import java.util.Set;

public final class DatabaseOptionsBuilder extends DatabaseOptions {
  public long startMillis;
  public long endMillis;
  public int inputCount;
  public int outputCount;
  public int statusCode;
  public int requestType;
  public int requestSize;
  public int responseSize;
  public boolean firstPage;
  public int queryLength;
  public int termCount;
  public int operatorCount;
  public int filterCount;
  public int namespaceCount;
  public int schemaTypeCount;
  public int documentCount;
  public int matchCount;
  public int pageSize;
  public int pageIndex;
  public int parseLatencyMillis;
  public int scoreLatencyMillis;
  public int rankLatencyMillis;
  public int fetchLatencyMillis;
  public int totalLatencyMillis;
  public int retryCount;
  /**
   * Fixed at construction; build reads it to decide whether database may stay null.
   */
  final int visibilityScope;
  final String name;
  public String database;
  Set entries;
  public QueryFilter primaryFilter;
  public QueryFilter secondaryFilter;
  
  public DatabaseOptionsBuilder(int visibilityScope, String name) {
    super();
    // Starts as an empty set of capacity 0 until setEntries replaces it.
    this.entries = new ArrayBackedSet(0);
    this.visibilityScope = visibilityScope;
    this.name = name;
  }

  public final QueryStats build() {
    // A null database is accepted for any scope other than 1; with scope 1 checkState throws
    // IllegalStateException.
    if (database == null) {
      Preconditions.checkState(this.visibilityScope != 1, "database can not be null if visibilityScope is local.");
    }
    return new QueryStats(this);
  }

  public final void setEntries(Set entries) {
    // The argument must be an ArrayBackedSet or the cast throws ClassCastException; its elements
    // are copied into a new set, so the caller's set is not kept.
    Set copy = new ArrayBackedSet(((ArrayBackedSet) entries).size);
    this.entries = copy;
    copy.addAll(entries);
  }
}
