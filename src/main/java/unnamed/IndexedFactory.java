/*
 * An IntFunction whose case decides what to build from an index. Cases 0 and 1 gather one element
 * from each item of the source collection through IndexedLookup, with cases 4 and 3 respectively,
 * and wrap them in a MergedEffect. Every other case builds a VeMetadata from a VisibilityState2
 * source.
 */
package unnamed;


import java.util.Collection;
import java.util.function.IntFunction;
import com.google.common.collect.ImmutableList;

public final class IndexedFactory implements IntFunction {
    private final int caseId;
    public final Object source;

    public IndexedFactory(Object source, int i) {
        this.caseId = i;
        this.source = source;
    }

    @Override
    public final Object apply(int i) {
        // Case 0 serves MultiLayerTimeline and case 1 serves ConcatVideoSegments, and both pass
        // their segment list as the source.
        int i2 = caseId;
        Object result;
        if (i2 != 0) {
            Object obj = this.source;
            if (i2 != 1) {
                // The source must be a VisibilityState2 here, and the index becomes the third
                // VeMetadata argument.
                result = new VeMetadata((VisibilityState2) obj, 308787, i, false, null, null);
            } else {
                int i3 = ConcatVideoSegments.zeroIndex;
                ImmutableList effects = (ImmutableList) ((Collection) obj).stream().map(new IndexedLookup(i, 3)).collect(ImmutableList.toImmutableList());
                result = new MergedEffect(effects);
            }
        } else {
            Object obj2 = this.source;
            int i4 = MultiLayerTimeline.zeroIndex;
            ImmutableList effects2 = (ImmutableList) ((Collection) obj2).stream().map(new IndexedLookup(i, 4)).collect(ImmutableList.toImmutableList());
            result = new MergedEffect(effects2);
        }
        return result;
    }
}
