/*
 * Iterates a singly linked chain of Job3 nodes and can unlink the node last returned. It remembers
 * that node's predecessor so the link around it can be mended. reset restarts from the chain's
 * current first node, which remove updates when it unlinks the first node.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NodeIterator implements Iterator
{
    public Job3 current;
    private Job3 reset;
    private Job3 last;
    private Job3 previous;

    public NodeIterator(Job3 first)
    {
        current = first;
        reset = first;
        last = null;
        previous = null;
    }

    @Override public final Job3 next()
    {
        Job3 next = current;
        if (next == null) throw new NoSuchElementException();
        previous = last;
        last = next;
        current = next.next;
        return next;
    }

    public final void reset()
    {
        current = reset;
        last = null;
        previous = null;
    }

    /**
     * Unlinks the node last returned and appends it to the list whose tail is tickName and whose
     * head is actionNonce, starting that list when the tail is null.
     */
    public final void moveTo(SectionTabBuilder collection)
    {
        Job3 removed = last;
        remove();
        Job3 tmp = removed.next;
        Job3 tail = (Job3) collection.tickName;
        if (tail == null)
        {
            tail = removed;
            // Reset the head.
            collection.actionNonce = removed;
        } else
        {
            tail.next = removed;
        }
        tail = removed;
        collection.tickName = tail;
    }

    @Override public final boolean hasNext()
    {
        return current != null;
    }

    /**
     * Needs a prior call to next. For a chain A, B, C with B last returned, A.next becomes C and
     * B.next is cleared.
     */
    @Override public final void remove()
    {
        Job3 node = last;
        Job3 prev = previous;
        Job3 next = current;
        if (prev == null) reset = next;
        else prev.next = next;
        last = prev;
        node.next = null;
    }
}
