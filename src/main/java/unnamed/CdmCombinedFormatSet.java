/*
 * Unions the encrypted and clear VP9 CDM itag sets from ItagRegistry into one read-only set, for
 * callers that accept either kind.
 */
package unnamed;


import java.util.HashSet;
import java.util.Set;

final class CdmCombinedFormatSet extends LazyValue {
    public CdmCombinedFormatSet() {
    }

    @Override
    public final Object compute() {
        Set tempSet = new HashSet();
        tempSet.addAll(ItagRegistry.getVp9CdmEncFormats());
        tempSet.addAll(ItagRegistry.getVp9CdmFormats());
        return java.util.Collections.unmodifiableSet(tempSet);
    }
}
