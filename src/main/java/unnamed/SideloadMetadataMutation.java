/*
 * Wraps a protobuf builder and turns it into a SideloadMetadataEntityModel on demand; resolveSpec
 * ignores the store and delegates to createEntity.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class SideloadMetadataMutation extends EntityModelBuilder {
   public final GeneratedMessageLite.Builder builder;

   @Override
   public final Entity2 resolveSpec(EntityStore5 store) {
      return this.createEntity();
   }

   public SideloadMetadataMutation(GeneratedMessageLite.Builder builder) {
      super(null);
      this.builder = builder;
   }

   public final SideloadMetadataEntityModel createEntity() {
      // Each call builds a fresh message from the builder's current state; the cast fails if the
      // builder holds another message type.
      SideloadMetadataProto proto = (SideloadMetadataProto) this.builder.build();
      return new SideloadMetadataEntityModel(proto);
   }
}
