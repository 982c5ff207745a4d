/*
 * Holds a builder and, on resolveSpec, builds it into a new ExpiryPolicyEntityModel, ignoring the
 * store; each call reflects the builder's current state.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ExpiryPolicyMutation extends EntityModelBuilder {
   private final GeneratedMessageLite.Builder builder;

   @Override
   public final Entity2 resolveSpec(EntityStore5 store) {
      ExpiryPolicyProto proto = (ExpiryPolicyProto) this.builder.build();
      return new ExpiryPolicyEntityModel(proto);
   }

   public ExpiryPolicyMutation(GeneratedMessageLite.Builder builder) {
      super(null);
      this.builder = builder;
   }
}
