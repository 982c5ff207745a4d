package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandEntity extends GeneratedMessageLite implements MessageLiteOrBuilder
{
   public static final CommandEntity DEFAULT_INSTANCE;
   // Field names are referenced by name in the message info.
   public int b;
   public String c = "";
   public CommandProto d;
   private byte memoizedIsInitialized = 2;

   private CommandEntity() {}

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
            Object[] objects = {"b", "c", "d"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1008\0\u0002\u1409\u0001", objects);
         case 3:
            return new CommandEntity();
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
      CommandEntity defaultInstance = new CommandEntity();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(CommandEntity.class, defaultInstance);
   }
}
