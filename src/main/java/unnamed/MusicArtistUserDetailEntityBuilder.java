package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MusicArtistUserDetailEntityBuilder extends EntityModelBuilder {
    public final GeneratedMessageLite.Builder builder;

    public MusicArtistUserDetailEntityBuilder(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 entityStore) {
        // Builds from the builder's current state on each call; entityStore is unused.
        return new MusicArtistUserDetailEntityModel((ArtistUserDetailProto) this.builder.build());
    }
}
