/*
 * Wraps an EntityList builder so callers can append StreamProgress items to list d or empty it,
 * and then build the result as a StreamGroup. resolveSpec ignores its context and just builds.
 */
package unnamed;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class EntityListMutation extends EntityModelBuilder {
    public final GeneratedMessageLite.Builder builder;

    private EntityListMutation() {
        super(null);
        builder = EntityList.DEFAULT_INSTANCE.newBuilderForType();
    }

    public EntityListMutation(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 context) {
        return build();
    }

    public final void addAll(List streamProgressList) {
        // A null or empty list is a no-op. Otherwise items are appended in order, with duplicates
        // kept.
        if (streamProgressList != null && streamProgressList.isEmpty() != true) {
            for (StreamProgress streamProgress : (List<StreamProgress>) streamProgressList) {
                // copyOnWrite runs before each edit. An unmodifiable d is replaced by a mutable
                // copy before add, so adding never writes into a shared immutable list.
                BuilderAccess.copyOnWrite(this.builder);
                if (!((EntityList) BuilderAccess.instance(this.builder)).d.isModifiable()) {
                    ((EntityList) BuilderAccess.instance(this.builder)).d = MessageAccess.mutableCopy(((EntityList) BuilderAccess.instance(this.builder)).d);
                }
                ((EntityList) BuilderAccess.instance(this.builder)).d.add(streamProgress);
            }
        }
    }

    public final void clearItems() {
        BuilderAccess.copyOnWrite(builder);
        EntityList instance = (EntityList) BuilderAccess.instance(builder);
        // Assigning a fresh empty list, instead of clearing d in place, leaves any list object
        // held by earlier messages unchanged.
        instance.d = MessageAccess.emptyProtobufList();
    }

    public final StreamGroup build() {
        return new StreamGroup((EntityList) builder.build());
    }
}
