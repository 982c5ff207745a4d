/*
 * Walks a tree depth-first in pre-order. Each element returned by next is passed to transform, and
 * a non-empty child iterator is descended into while its parent iterator waits on a stack.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlatteningIterator implements Iterator, KMappedMarker {
  private final Function1 transform;
  private final List stack;
  private Iterator current;

  public FlatteningIterator(Iterator source, Function1 f) {
    transform = f;
    stack = new ArrayList();
    current = source;
  }

  @Override
  public final boolean hasNext() {
    return current.hasNext();
  }

  @Override
  public final Object next() {
    Object next = current.next();
    Iterator iterator = (Iterator) transform.invoke(next);
    if (iterator == null || !iterator.hasNext()) {
      // Finished parents are popped here so that hasNext on current stays accurate. For example,
      // roots [A,B] where A has children [C] yield A, then C, then B.
      while (!current.hasNext()) {
        if (stack.isEmpty()) {
          return next;
        }
        current = (Iterator) CollectionsKt.last(stack);
        CollectionsKt.removeLast(stack);
      }
    } else {
      stack.add(current);
      current = iterator;
    }
    return next;
  }

  @Override
  public final void remove() {
    SharedHelpers.throwReadOnlyAlt();
  }
}
