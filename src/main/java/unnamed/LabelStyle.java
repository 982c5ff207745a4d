/*
 * Scoped label stack. root creates an empty deque. child shares its parent's deque and pushes a
 * TaggedValue when its value is non-null. close pops the newest entry, so scopes must close in
 * reverse order of opening.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

final class LabelStyle implements AutoCloseable {
  public final ArrayDeque stack;

  private LabelStyle(Object value, String tag, ArrayDeque stack) {
    this.stack = stack;
    if (value != null) {
      stack.addFirst(new TaggedValue(value, tag));
    }
  }

  static LabelStyle root() {
    ArrayDeque empty = new ArrayDeque();
    return new LabelStyle(null, "", empty);
  }

  static LabelStyle child(Object value, String tag, LabelStyle parent) {
    ArrayDeque stack = parent.stack;
    return new LabelStyle(value, tag, stack);
  }

  final String path() {
    StringBuilder sb = new StringBuilder();
    ArrayDeque stack = this.stack;
    // Describes at most the 8 oldest entries, oldest first; with 10 entries the result is 8
    // descriptions followed by [...].
    int max = Math.min(stack.size(), 8);
    Iterator iterator = stack.descendingIterator();
    while (iterator.hasNext()) {
      if (max <= 0) {
        break;
      }
      max--;
      sb.append(((TaggedValue) iterator.next()).describe());
    }
    if (iterator.hasNext()) {
      sb.append("[...]");
    }
    return sb.toString();
  }

  @Override
  public final void close() {
    stack.removeFirst();
  }
}
