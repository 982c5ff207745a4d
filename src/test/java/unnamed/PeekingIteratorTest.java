/*
 * Tests PeekingIterator, which wraps a source iterator and holds one element from it in a buffer,
 * so peek can return that element without consuming it. Iteration ends when the source runs out or
 * yields null, and remove is unsupported.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.junit.Test;

public class PeekingIteratorTest {

    @Test
    public void peekLooksAheadWithoutConsuming() {
        PeekingIterator it = new PeekingIterator(Arrays.asList("a", "b").iterator());
        assertEquals("a", it.peek());
        assertEquals("a", it.next());
        assertEquals("b", it.peek());
        assertEquals("b", it.next());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::peek);
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void nullElementEndsIteration() {
        // The null counts as the end, so "c" after it is never reached.
        PeekingIterator it = new PeekingIterator(Arrays.asList("a", null, "c").iterator());
        assertTrue(it.hasNext());
        it.next();
        assertFalse(it.hasNext());
    }

    @Test
    public void staysOneElementAhead() {
        Iterator<String> source = Arrays.asList("a", "b", "c").iterator();
        PeekingIterator it = new PeekingIterator(source);
        // Construction buffered "a"; next returned it and pulled "b" into the buffer, so the next
        // item left in the source is "c".
        it.next();
        assertEquals("c", source.next());
        assertThrows(UnsupportedOperationException.class, it::remove);
    }
}
