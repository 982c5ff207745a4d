/*
 * getSpans returns null, while get returns an empty immutable list.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class NullEntryList implements SpanListProvider {
    @Override
    public final List getSpans() {
        return null;
    }

    @Override
    public final Object get() {
        return ImmutableList.of();
    }
}
