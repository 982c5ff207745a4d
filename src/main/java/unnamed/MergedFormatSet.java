/*
 * Unions the sets from getFormatsW, getHdrVp9EncFormats and getFormatsC into one read-only set, so
 * computing it pulls all three through ItagRegistry's getters.
 */
package unnamed;


import java.util.HashSet;
import java.util.Set;

final class MergedFormatSet extends LazyValue {
    public MergedFormatSet() {
    }

    @Override
    public final Object compute() {
        Set tempSet = new HashSet();
        tempSet.addAll(ItagRegistry.getFormatsW());
        tempSet.addAll(ItagRegistry.getHdrVp9EncFormats());
        tempSet.addAll(ItagRegistry.getFormatsC());
        return java.util.Collections.unmodifiableSet(tempSet);
    }
}
