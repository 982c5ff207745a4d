/*
 * Rebuilds a MediaSampleList without the samples whose timestamp equals excludedId, keeping the
 * others in order. A null input returns null, and the ItemFilter2 base receives
 * MediaSampleList.sampleListExtension.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;

public final class RemoveMediaSampleTransform extends ItemFilter2 {
    private final long excludedId;

    public RemoveMediaSampleTransform(long excludedId) {
        super(MediaSampleList.sampleListExtension);
        this.excludedId = excludedId;
    }

    @Override
    public final Object select(Object o) {
        MediaSampleList input = (MediaSampleList) o;
        MediaSampleList result;
        if (input != null) {
            MediaSampleListBuilder builder = (MediaSampleListBuilder) input.toBuilder();
            ProtoUtils.samples(builder);
            // The samples are cleared on the builder only, and then refilled below from
            // input.samples, which still holds the full list.
            ProtoUtils.clearSamples(builder);
            ProtoUtils.samples(builder);
            Iterable samples = input.samples;
            Collection kept = new ArrayList<>();
            for (Object sample : samples) {
                // The timestamp, not an id field, is compared with excludedId.
                if (((MediaSample) sample).timestamp != excludedId) {
                    kept.add(sample);
                }
            }
            builder.addAllSamples(CollectionsKt.toList(kept));
            result = ProtoUtils.buildSampleList(builder);
        } else {
            result = null;
        }
        return result;
    }
}
