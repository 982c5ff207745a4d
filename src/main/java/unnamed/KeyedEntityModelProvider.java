/*
 * Holds a KeyedEntityProto builder. Each resolveSpec builds the message and wraps it in a new
 * KeyedEntityModel, ignoring the entity store.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class KeyedEntityModelProvider extends EntityModelBuilder {
  private final Builder builder;

  public KeyedEntityModelProvider(Builder builder) {
    super(null);
    this.builder = builder;
  }

  @Override
  public final Entity2 resolveSpec(EntityStore5 entities) {
    return new KeyedEntityModel((KeyedEntityProto) this.builder.build());
  }
}
