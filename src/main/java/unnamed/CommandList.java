package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class CommandList extends GeneratedMessageLite implements MessageLiteOrBuilder
{
   public static final CommandList DEFAULT_INSTANCE;
   // Field name is referenced by name in the message info.
   public ProtobufList c;
   private byte memoizedIsInitialized = 2;

   public static final GeneratedExtension commandListExtension;

   private CommandList() {
      this.c = GeneratedMessageLite.emptyProtobufList();
   }

   public final void ensureCommandsMutable() {
      ProtobufList protobufList = this.c;
      if (!protobufList.isModifiable()) {
         this.c = GeneratedMessageLite.mutableCopy(protobufList);
      }
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch (methodToInvoke.ordinal())
      {
         case 0:
            return memoizedIsInitialized;
         case 1:
            memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
            return null;
         case 2:
            Object[] objects = {"c", CommandProto.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", objects);
         case 3:
            return new CommandList();
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      CommandList defaultInstance = new CommandList();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(CommandList.class, defaultInstance);
      commandListExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 174116574, FieldType.MESSAGE, CommandList.class);
   }
}
