package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CommandPair3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final CommandPair3 DEFAULT_INSTANCE = new CommandPair3();
   private CommandProto c;
   private CommandProto d;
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
         Object[] fieldNames = new Object[]{"b", "c", "d"};
         String info = "\u0004\u0002\u0000\u0001\u0006\u000f\u0002\u0000\u0000\u0002\u0006\u1409\u0001\u000f\u1409\u000b";
         return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
      case 3:
         return new CommandPair3();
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
      GeneratedMessageLite.registerDefaultInstance(CommandPair3.class, DEFAULT_INSTANCE);
   }

   private CommandPair3() {
      ByteString emptyBytes = ByteString.EMPTY;
   }
}
