/*
 * Wraps a protobuf builder and turns it into a ContentSettingsEntityModel on demand; resolveSpec
 * ignores the store and delegates to createEntity.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ContentSettingsMutation extends EntityModelBuilder {
   public final GeneratedMessageLite.Builder builder;

   @Override
   public final Entity2 resolveSpec(EntityStore5 store) {
      return this.createEntity();
   }

   public ContentSettingsMutation(GeneratedMessageLite.Builder builder) {
      super(null);
      this.builder = builder;
   }

   public final ContentSettingsEntityModel createEntity() {
      // The cast throws ClassCastException if the builder holds some other message type.
      ContentSettingsEntityProto proto = (ContentSettingsEntityProto) this.builder.build();
      return new ContentSettingsEntityModel(proto);
   }
}
