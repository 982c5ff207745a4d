/*
 * Exposes a CommandEntity message as an Entity2, with the key in field c, the serialized message
 * as the stored value, and the command in field d. forKey starts a builder with only the key set,
 * and toBuilder reopens an existing entity for edits. Both return a CommandEntityBuilder, whose
 * build wraps the finished message in a new model.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class CommandEntityModel implements Entity2
{
   static final CommandEntityTypeDescriptor PARSER = new CommandEntityTypeDescriptor();
   public static final BuilderTypeDescriptor FACTORY = PARSER;
   private final CommandEntity entity;

   public CommandEntityModel(CommandEntity entity) {
      this.entity = entity;
   }

   public static CommandEntityBuilder forKey(String key) {
      // Dereferences the key so that a null key fails with NullPointerException before the empty
      // check runs.
      key.getClass();
      Preconditions.checkArgument(!key.isEmpty(), "key cannot be empty");

      Builder builder = CommandEntity.DEFAULT_INSTANCE.newBuilderForType();
      // copyOnWrite gives the builder its own instance before fields are written directly; bit 1
      // of b marks the key as present.
      BuilderAccess.copyOnWrite(builder);
      CommandEntity commandEntity = (CommandEntity) BuilderAccess.instance(builder);
      commandEntity.b |= 1;
      commandEntity.c = key;

      return new CommandEntityBuilder(builder);
   }

   @Override
   public final EntitySchema getSchema() {
      return AssetDetailTypes.defaultSchema();
   }

   @Override
   public final String getKey() {
      return entity.c;
   }

   @Override
   public final byte[] getValue3() {
      return entity.toByteArray();
   }

   @Override
   public final boolean equals(Object o) {
      return o instanceof CommandEntityModel && entity.equals(((CommandEntityModel) o).entity);
   }

   @Override
   public final CommandEntityBuilder toBuilder() {
      return new CommandEntityBuilder(entity.toBuilder());
   }

   public final boolean hasCommand() {
      // Reports only bit 2 of b; getCommand does not check it and falls back to the default
      // instance when d is null.
      return (entity.b & 2) != 0;
   }

   public CommandProto getCommand() {
      CommandProto commandProto = entity.d;
      return commandProto == null ? CommandProto.DEFAULT_INSTANCE : commandProto;
   }

   public TypeDescriptor getType() {
      return getTypeDescriptor();
   }

   @Override
   public final int hashCode() {
      return entity.hashCode() ^ 0xf6181;
   }

   @Override
   public final String toString() {
      return "CommandEntityModel" + "{" + entity + '}';
   }

   public BuilderTypeDescriptor getTypeDescriptor() {
      return FACTORY;
   }
}
