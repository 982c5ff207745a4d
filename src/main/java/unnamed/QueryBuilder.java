/*
 * Mutable builder for Query. The name must be non-null, and cardinality defaults to 2 within the
 * range 1 to 3. build passes the name, namespace, cardinality and batch flag into QueryParams and
 * leaves the other slots null.
 */
package unnamed;

import androidx.core.util.Preconditions;

public final class QueryBuilder {
  private final String name;
  public String namespace = "";
  private int cardinality = 2;
  public boolean batchEnabled = false;

  public QueryBuilder(String name) {
    Preconditions.checkNotNull(name);
    this.name = name;
  }

  public Query build() {
    return new Query(new QueryParams(name, 4,
        cardinality, null, null, null, null, null, namespace, null, batchEnabled));
  }

  public void setCardinality(int cardinality) {
    // Values such as 0 or 4 throw IllegalArgumentException and leave the stored cardinality
    // unchanged.
    Preconditions.checkArgumentInRange(cardinality, 1, 3, "cardinality");
    this.cardinality = cardinality;
  }
}
