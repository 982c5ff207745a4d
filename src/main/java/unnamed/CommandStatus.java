package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final CommandStatus DEFAULT_INSTANCE = new CommandStatus();
   private CommandProto c;
   private int b;
   private byte memoizedIsInitialized = 2;


   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      byte initialized = 1;
      switch(method.ordinal()) {
      case 0:
         return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
         if(arg1 == null) {
            initialized = 0;
         }

         this.memoizedIsInitialized = (byte)initialized;
         return null;
      case 2:
         Object[] fieldNames = new Object[]{"b", "c"};
         String info = "\u0004\u0001\u0000\u0001\b\b\u0001\u0000\u0000\u0001\b\u1409\u0004";
         return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
      case 3:
         return new CommandStatus();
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
      GeneratedMessageLite.registerDefaultInstance(CommandStatus.class, DEFAULT_INSTANCE);
   }

   private CommandStatus() {
      emptyProtobufList();
   }
}
