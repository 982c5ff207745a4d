/*
 * Holds a protobuf builder and produces a MusicCollectionEntityModel from it.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class MusicCollectionBuilder extends EntityModelBuilder {
    private final Builder builder;

    public MusicCollectionBuilder(final Builder builder) {
        super(null);
        this.builder = builder;
    }

    /**
     * The store argument is unused; every call builds a new model from the builder's present
     * state.
     */
    @Override
    public final Entity2 resolveSpec(final EntityStore5 entityStore5) {
        return new MusicCollectionEntityModel((MusicCollectionProto)this.builder.build());
    }
}
