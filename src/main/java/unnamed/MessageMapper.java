/*
 * Base class for the mappers that turn per-name raw stats into protobuf messages and subtract an
 * older snapshot from a newer one. Subclasses supply build, diff and getName. toMessages calls
 * build over a map, and diffAll pairs two message lists by getName and calls diff for each pair.
 * Null results from build and diff mean "nothing to keep", and both helpers drop them.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class MessageMapper {
    public abstract MessageLite build(String name, Object value);

    public abstract MessageLite diff(MessageLite current, MessageLite previous);

    // Pairs each current message with the previous one of the same name and keeps the non-null diffs.
    final List diffAll(List current, List previous) {
        Iterator iterator;
        Iterator previousIterator;
        Object result;
        if (current.isEmpty()) {
            result = current;
        } else {
            Object match;
            ArrayList diffs = new ArrayList();
            result = diffs;
            iterator = current.iterator();
            while (iterator.hasNext()) {
                Object message = iterator.next();
                String name = this.getName(((MessageLite) message));
                previousIterator = previous.iterator();
                while (true) {
                    if (!previousIterator.hasNext()) {
                        match = null;
                        break;
                    }

                    match = previousIterator.next();
                    // The first previous message with an equal name wins. The search is linear, so
                    // the cost grows with the product of the two list sizes. Every current message
                    // must have a non-null name.
                    if (name.equals(this.getName(((MessageLite) match)))) {
                        break;
                    }
                }

                // An unmatched message is passed with a null previous; in the shown subclasses,
                // diff then returns it unchanged.
                MessageLite delta = this.diff(((MessageLite) message), ((MessageLite) match));
                if (delta != null) {
                    diffs.add(delta);
                }
            }
        }

        return ((List) result);
    }

    public abstract String getName(MessageLite message);

    public final List toMessages(Map statsMap) {
        ArrayList messages;
        ArrayList collected = new ArrayList();
        Iterator iterator = statsMap.entrySet().iterator();
        while (true) {
            messages = collected;
            if (!iterator.hasNext()) {
                break;
            }

            Object next = iterator.next();
            Object entryValue = ((Map.Entry) next).getValue();
            // Null map values are skipped before build is called, and messages that build turns
            // into null are dropped. The output follows the map's iteration order.
            if (entryValue == null) {
                continue;
            }

            MessageLite msg = this.build(((String) ((Map.Entry) next).getKey()), entryValue);
            if (msg == null) {
                continue;
            }

            collected.add(msg);
        }

        return messages;
    }
}
