/*
 * Holds a message builder and, on resolveSpec, builds it into a new
 * SmartDownloadTriggerEntityModel. The spec argument is not read, so each call captures the
 * builder's current state.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class SmartDownloadTriggerEntityWrapper extends EntityModelBuilder {
    public final GeneratedMessageLite.Builder builder;

    public SmartDownloadTriggerEntityWrapper(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 spec) {
        return new SmartDownloadTriggerEntityModel(((SmartDownloadTriggerEntity)this.builder.build()));
    }
}
