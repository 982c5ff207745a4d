package unnamed;

import java.util.List;
import com.google.protobuf.BuilderAccess;

public final class EntityListMutation extends CommonUtils3 {
    public final MessageBuilder builder;

    private EntityListMutation() {
        super(null);
        builder = EntityList.DEFAULT_INSTANCE.newBuilderForType();
    }

    public EntityListMutation(MessageBuilder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final StoredEntity build(EntityContext context) {
        return buildGroup();
    }

    /**
     * A null or empty list is a no-op; otherwise items are appended in list order after those
     * already present.
     */
    public final void addAll(List streamProgressList) {
        if (streamProgressList != null && streamProgressList.isEmpty() != true) {
            for (StreamProgress streamProgress : (List<StreamProgress>) streamProgressList) {
                this.builder.addStreamProgress(streamProgress);
            }
        }
    }

    /**
     * Empties the item list only; the key in c stays as it was.
     */
    public final void clearItems() {
        BuilderAccess.copyOnWrite(builder);
        EntityList instance = (EntityList) BuilderAccess.instance(builder);
        instance.d = EntityList.emptyProtobufList();
    }

    public final StreamGroup buildGroup() {
        return new StreamGroup((EntityList) builder.build());
    }
}
