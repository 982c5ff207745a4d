package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import java.util.List;

/**
 * Entity model of the stream progress of one offline video (entity type 198), backed by an
 * EntityList: the key in c, one StreamProgress per stream in d. newBuilder and toBuilder return an
 * EntityListMutation whose build wraps the built message in a new StreamGroup.
 */
public final class StreamGroup implements Entity2 {
    private final EntityList proto;

    public StreamGroup(EntityList proto) {
        this.proto = proto;
    }

    /** A builder for a new, empty group stored under the given entity key. */
    public static EntityListMutation newBuilder(String key) {
        GeneratedMessageLite.Builder builder = EntityList.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        EntityList instance = (EntityList) BuilderAccess.instance(builder);
        // A null key throws before the message is changed.
        key.getClass();
        instance.b |= 1;
        instance.c = key;
        return new EntityListMutation(builder);
    }

    @Override
    public final String getKey() {
        return this.proto.c;
    }

    @Override
    public final byte[] getValue3() {
        return this.proto.toByteArray();
    }

    @Override
    public final EntityListMutation toBuilder() {
        return new EntityListMutation(this.proto.toBuilder());
    }

    /** The stored StreamProgress messages, in list order. */
    public final List<StreamProgress> getStreamsProgress() {
        return this.proto.d;
    }

    /** The stored progress entries, each wrapped in a StreamProgressModel, in list order. */
    public final ImmutableList<StreamProgressModel> getStreamsProgressModels() {
        ImmutableList.Builder<StreamProgressModel> models = ImmutableList.builder();
        for (StreamProgress progress : (List<StreamProgress>) this.proto.d) {
            models.add(new StreamProgressModel(progress));
        }
        return models.build();
    }

    public final boolean equals(Object obj) {
        return (obj instanceof StreamGroup) && this.proto.equals(((StreamGroup) obj).proto);
    }

    public final int hashCode() {
        return this.proto.hashCode();
    }

    public final String toString() {
        return "StreamGroup{" + this.proto + "}";
    }
}
