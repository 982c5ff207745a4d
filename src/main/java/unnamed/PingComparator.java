/*
 * Orders AdPing objects ascending by their order field. It is Serializable so that serializable
 * sorted collections holding it can be serialized.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

final class PingComparator implements Comparator, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public int compare(Object object, Object object2) {
    AdPing first = (AdPing) object;
    AdPing second = (AdPing) object2;
    // Negative when the first ping sorts earlier: orders 2 and 5 give -3.
    return first.order - second.order;
  }

  public PingComparator() {}
}
