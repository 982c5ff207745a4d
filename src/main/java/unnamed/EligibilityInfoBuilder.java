/*
 * Collects edits on a MusicItemDetails builder and wraps the built message in a new
 * EligibilityInfo each time build runs.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds an EligibilityInfo around a MusicItemDetails builder.
 */
public final class EligibilityInfoBuilder extends EntityModelBuilder {
    public final GeneratedMessageLite.Builder builder;

    public EligibilityInfoBuilder(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 unused) {
        // The store argument is ignored; resolving just builds.
        return build();
    }

    public final EligibilityInfo build() {
        return new EligibilityInfo((MusicItemDetails) this.builder.build());
    }
}
