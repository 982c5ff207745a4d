/*
 * Wraps a protobuf builder for a CommandEntity; resolving or building it wraps the built message
 * in a new CommandEntityModel.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class CommandEntityBuilder extends EntityModelBuilder
{
   public final Builder builder;

   public CommandEntityBuilder(Builder builder) {
      super(null);
      this.builder = builder;
   }

   @Override
   public final Entity2 resolveSpec(EntityStore5 store) {
      return build();
   }

   public final CommandEntityModel build() {
      return new CommandEntityModel((CommandEntity) builder.build());
   }
}
