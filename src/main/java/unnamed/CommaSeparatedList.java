package unnamed;

import java.util.List;

public class CommaSeparatedList {
    /**
     * Splits on commas, trims each piece and drops empty pieces.
     */
    public static final TextSplitter SPLITTER = TextSplitter.on(',').trimResults().omitEmptyStrings();
    public final List items;

    public CommaSeparatedList(List items) {
        this.items = items;
    }
}
