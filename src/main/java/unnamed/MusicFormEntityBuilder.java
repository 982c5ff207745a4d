/*
 * Holds a builder for a MusicFormEntityProto and, when resolved, builds it into a
 * MusicFormEntityModel. The store argument is never consulted.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class MusicFormEntityBuilder
    extends EntityModelBuilder {

  private final Builder builder;

  public MusicFormEntityBuilder(Builder builder) {
    super(null);
    this.builder = builder;
  }

  @Override
  public final Entity2 resolveSpec(EntityStore5 store) {
    return new MusicFormEntityModel((MusicFormEntityProto) builder.build());
  }
}
