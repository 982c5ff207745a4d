package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds an EligibilityInfo around a MusicItemDetails builder.
 */
public final class EligibilityInfoBuilder {
    public final GeneratedMessageLite.Builder builder;

    public EligibilityInfoBuilder(GeneratedMessageLite.Builder builder) {
        this.builder = builder;
    }

    public final EligibilityInfo build() {
        return new EligibilityInfo((MusicItemDetails) this.builder.build());
    }
}
