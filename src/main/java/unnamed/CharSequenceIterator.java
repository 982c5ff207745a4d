/*
 * Presents a CharSequence through the CharacterIterator protocol over the range 0 to endIndex. The
 * single position field is the cursor, and every read goes through current(), which returns DONE
 * outside that range. Callers assign text and endIndex directly before iterating.
 */
package unnamed;

import java.text.CharacterIterator;

/**
 * A {@link CharacterIterator} that supports {@link CharSequence}.
 */
public final class CharSequenceIterator implements CharacterIterator {
  public CharSequence text;
  public int position;
  /**
   * This is the exclusive end of the range. current() calls text.charAt for any position below it,
   * so it must not exceed the length of text.
   */
  public int endIndex;

  @Override
  public Object clone() {
    try {
      // The copy is shallow, so a clone shares the same text but moves its own position.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public char first() {
    position = getBeginIndex();
    return current();
  }

  @Override
  public int getBeginIndex() {
    return 0;
  }

  @Override
  public int getEndIndex() {
    return endIndex;
  }

  @Override
  public int getIndex() {
    return position;
  }

  @Override
  public char last() {
    // An empty range parks the cursor at 0 and reports DONE, so the cursor never rests at -1.
    if (endIndex == 0) {
      position = 0;
      return CharacterIterator.DONE;
    } else {
      position = getEndIndex() - 1;
    }
    return current();
  }

  @Override
  public char setIndex(int position) {
    // Position endIndex is accepted; after it, current() returns DONE.
    if (position < getBeginIndex() || position > getEndIndex()) {
      throw new IllegalArgumentException("Invalid position: " + position);
    }
    this.position = position;
    return current();
  }

  @Override
  public char current() {
    if (position >= getBeginIndex() && position < getEndIndex()) {
      return text.charAt(position);
    } else {
      return CharacterIterator.DONE;
    }
  }

  @Override
  public char next() {
    // The cursor stops at endIndex, so repeated calls keep returning DONE without moving past the
    // end.
    if (position < getEndIndex()) {
      position++;
    }
    return current();
  }

  @Override
  public char previous() {
    if (position > getBeginIndex()) {
      position--;
      return text.charAt(position);
    } else {
      return CharacterIterator.DONE;
    }
  }
}
