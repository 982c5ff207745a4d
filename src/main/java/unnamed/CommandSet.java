package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandSet extends GeneratedMessageLite implements MessageLiteOrBuilder
{
   public static final CommandSet DEFAULT_INSTANCE;
   // Field names are referenced by name in the message info.
   public int b;
   public CommandProto c;
   public CommandProto d;
   public CommandProto e;
   public CommandProto f;
   private byte memoizedIsInitialized = 2;

   private CommandSet() {}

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
            Object[] objects = {"b", "c", "d", "e", "f"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", objects);
         case 3:
            return new CommandSet();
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
      CommandSet defaultInstance = new CommandSet();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(CommandSet.class, defaultInstance);
   }
}
