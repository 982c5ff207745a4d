/*
 * Function that returns a copy of a UserMediaMap with entry stored under fieldKey, replacing any
 * entry already at that key; the passed message is left as it was.
 */
package unnamed;
import com.google.common.base.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class CacheEntryPutter implements Function {
    public final int fieldKey;
    public final UserMediaSelection entry;

    public CacheEntryPutter(int fieldKey, UserMediaSelection entry) {
        this.fieldKey = fieldKey;
        this.entry = entry;
    }

    @Override
    public final Object apply(Object obj) {
        UserMediaMap previous = (UserMediaMap) obj;
        long maxAgeMillis = MediaUriResolver.maxAgeMillis;
        previous.getClass();
        GeneratedMessageLite.Builder builder = previous.toBuilder();
        builder.getClass();
        SpanUtils.resetBuilder(builder);
        // copyOnWrite has to run before the instance is read, so that the put lands in the
        // builder's own copy and not in the source message.
        BuilderAccess.copyOnWrite(builder);
        ((UserMediaMap) BuilderAccess.instance(builder)).getMutableMediaMap().put(Integer.valueOf(this.fieldKey), this.entry);
        return SpanUtils.buildCopy(builder);
    }
}
