/*
 * Holds a proto builder and, when resolveSpec runs, builds a ChannelImageEntityProto and wraps it
 * in a new ChannelImageEntityModel; the store argument is not used.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ChannelImageEntityModelFactory extends EntityModelBuilder {
  private final GeneratedMessageLite.Builder builder;

  public ChannelImageEntityModelFactory(GeneratedMessageLite.Builder builder) {
    super(null);
    this.builder = builder;
  }

  @Override
  public final Entity2 resolveSpec(EntityStore5 storeProto) {
    return new ChannelImageEntityModel((ChannelImageEntityProto) builder.build());
  }
}
