package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CheckedCommandWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CheckedCommandWrapper DEFAULT_INSTANCE = new CheckedCommandWrapper();
   private int b;
   private CheckedMessage c;
   private CommandProto d;
   private byte memoizedIsInitialized = 2;

   private CheckedCommandWrapper() {
      ByteString empty = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte)(arg0 == null?0:1);
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0002\u0003\u0002\0\0\u0002\u0002\u1409\u0001\u0003\u1409\u0002", new Object[]{"b", "c", "d"});
      case 3:
         return new CheckedCommandWrapper();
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
      GeneratedMessageLite.registerDefaultInstance(CheckedCommandWrapper.class, DEFAULT_INSTANCE);
   }
}
