package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Wraps an iterator and reads one element ahead. A null element ends the iteration.
 */
public final class PeekingIterator implements Iterator {
  /**
   * Null means the iteration is over, so a null element in the wrapped iterator ends iteration
   * early, before any later elements.
   */
  private Object peekedElement;
  private final Iterator iterator;

  public PeekingIterator(Iterator iterator) {
    Objects.requireNonNull(iterator);
    this.iterator = iterator;
    // Reading ahead at construction lets hasNext answer from peekedElement without touching the
    // wrapped iterator.
    advance();
  }

  /** Reads the next element of the wrapped iterator, or null if there is none. */
  private void advance() {
    Iterator iterator = this.iterator;
    peekedElement = iterator.hasNext() ? iterator.next() : null;
  }

  /** Peek at the next element, or throw NoSuchElementException if none. */
  public Object peek() {
    Object result = peekedElement;
    if (result == null) {
      throw new NoSuchElementException();
    }
    return result;
  }

  @Override
  public boolean hasNext() {
    return peekedElement != null;
  }

  @Override
  public Object next() {
    Object result = peekedElement;
    if (result == null) {
      throw new NoSuchElementException();
    }
    // Advancing before returning keeps the wrapped iterator exactly one element ahead.
    advance();
    return result;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
