/*
 * Wraps an item list; SPLITTER splits on commas, trimming and dropping empties: " a, ,b" gives a,
 * b.
 */
package unnamed;

import com.google.common.base.Splitter;

import java.util.List;

public class CommaSeparatedList {
    public static final Splitter SPLITTER = Splitter.on(',').trimResults().omitEmptyStrings();
    public final List items;

    public CommaSeparatedList(List items) {
        this.items = items;
    }
}
