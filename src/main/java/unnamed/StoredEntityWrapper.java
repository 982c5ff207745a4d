/*
 * Wraps a StoredEntityMessage builder and edits it in place. Each setter unboxes a Long, makes the
 * builder's instance writable, sets that field's presence bit in b and stores the value.
 * buildEntity turns the current state into a StoredEntityModel.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class StoredEntityWrapper extends EntityModelBuilder {
   public final GeneratedMessageLite.Builder builder;

   public StoredEntityWrapper(GeneratedMessageLite.Builder builder) {
      super(null);
      this.builder = builder;
   }

   @Override
   public final Entity2 resolveSpec(EntityStore5 store) {
      // The store argument is unused, and the entity comes only from the wrapped builder.
      return this.buildEntity();
   }

   public final StoredEntityModel buildEntity() {
      StoredEntityMessage message = (StoredEntityMessage) this.builder.build();
      return new StoredEntityModel(message);
   }

   public final void setCreationTimeMillis(Long value) {
      GeneratedMessageLite.Builder entityBuilder = this.builder;
      // Unboxing a null value throws NullPointerException before the builder is touched.
      long longValue = value;
      BuilderAccess.copyOnWrite(entityBuilder);
      StoredEntityMessage instance = (StoredEntityMessage) BuilderAccess.instance(entityBuilder);
      StoredEntityMessage defaultInstance = StoredEntityMessage.DEFAULT_INSTANCE;
      // Each field has its own presence bit: 8 for creation time, 16 for size and 128 for expiry.
      // OR keeps the other bits, so b = 1 becomes 9.
      instance.b |= 8;
      instance.e = longValue;
   }

   public final void setExpiryTimeMillis(Long value) {
      GeneratedMessageLite.Builder entityBuilder = this.builder;
      long longValue = value;
      BuilderAccess.copyOnWrite(entityBuilder);
      StoredEntityMessage instance = (StoredEntityMessage) BuilderAccess.instance(entityBuilder);
      StoredEntityMessage defaultInstance = StoredEntityMessage.DEFAULT_INSTANCE;
      instance.b |= 128;
      instance.l = longValue;
   }

   public final void setSizeBytes(Long value) {
      GeneratedMessageLite.Builder entityBuilder = this.builder;
      long longValue = value;
      BuilderAccess.copyOnWrite(entityBuilder);
      StoredEntityMessage instance = (StoredEntityMessage) BuilderAccess.instance(entityBuilder);
      StoredEntityMessage defaultInstance = StoredEntityMessage.DEFAULT_INSTANCE;
      instance.b |= 16;
      instance.g = longValue;
   }
}
