/*
 * Supplier that also exposes its spans as a list.
 */
package unnamed;

import java.util.List;

public interface SpanListProvider extends com.google.common.base.Supplier {
    List getSpans();
}
