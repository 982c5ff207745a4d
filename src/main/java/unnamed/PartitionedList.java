/*
 * Pages of a backing list, computed on each get as subList views so that later changes to the
 * source show through; size is the page count, rounded up.
 */
package unnamed;
import com.google.common.base.Preconditions;

import java.util.AbstractList;
import java.util.List;

/** Read-only view that splits a list into consecutive pages of {@code pageSize} elements. */
final class PartitionedList extends AbstractList {
  final List source;
  final int pageSize;

  public PartitionedList(List source, int pageSize) {
    // A pageSize of zero or less throws IllegalArgumentException, which also keeps size() from
    // dividing by zero.
    Preconditions.checkArgument(pageSize > 0);
    this.source = source;
    this.pageSize = pageSize;
  }

  @Override
  public final List get(int paraSize) {
    if (paraSize < 0 || paraSize >= size()) {
      throw new IndexOutOfBoundsException();
    }
    
    int pageSize = this.pageSize;
    List source = this.source;
    // Example: with 10 elements and page size 4, page 2 is subList(8, 10), the short last page.
    int startIndex = paraSize * pageSize;

    return source.subList(startIndex, Math.min(startIndex + pageSize, source.size()));
  }

  @Override
  public final boolean isEmpty() {
    return source.isEmpty();
  }

  @Override
  public final int size() {
    return (int) Math.ceil((double) source.size() / pageSize);
  }
}
