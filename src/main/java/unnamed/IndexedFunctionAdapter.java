/*
 * Function whose caseId picks one of two message updates, each returning a new message that
 * carries index: for caseId 1 the input must be a LoopSettings, and for any other caseId it must
 * be a UserMediaMap.
 */
package unnamed;
import com.google.common.base.Function;

import java.time.Duration;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class IndexedFunctionAdapter implements Function {
    private final int caseId;
    public final int index;

    public IndexedFunctionAdapter(int index, int caseId) {
        this.caseId = caseId;
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        // Every caseId other than 1, including 0 and negative values, takes this branch and sets
        // index through the builder's setIndex.
        if (this.caseId != 1) {
            UserMediaMap previous = (UserMediaMap) obj;
            long maxAgeMillis = MediaUriResolver.maxAgeMillis;
            previous.getClass();
            GeneratedMessageLite.Builder builder = previous.toBuilder();
            builder.getClass();
            SpanUtils.resetBuilder(builder);
            builder.setIndex(this.index);
            return SpanUtils.buildCopy(builder);
        }
        LoopSettings state = (LoopSettings) obj;
        Duration oneSecond = PlaybackPrefsStore.ONE_SECOND;
        GeneratedMessageLite.Builder builder2 = state.toBuilder();
        BuilderAccess.copyOnWrite(builder2);
        LoopSettings settings = (LoopSettings) BuilderAccess.instance(builder2);
        // Bit 16 of version is OR-ed in together with writing priority, so any other bits already
        // set in version stay set.
        settings.version |= 16;
        settings.priority = this.index;
        return (LoopSettings) builder2.build();
    }
}
