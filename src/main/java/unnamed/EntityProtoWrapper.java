/*
 * Holds a key-record builder and builds it into an EntityKeyRecordEntity on resolveSpec; the
 * entity store argument is never read.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class EntityProtoWrapper extends EntityModelBuilder {
   private final Builder builder;

   public EntityProtoWrapper(Builder builder) {
      super(null);
      this.builder = builder;
   }

   @Override
   public final Entity2 resolveSpec(EntityStore5 entityStore) {
      return new EntityKeyRecordEntity((EntityKeyRecord)this.builder.build());
   }
}
