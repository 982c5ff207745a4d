package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WrapperMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final WrapperMessage DEFAULT_INSTANCE;
   private int b;
   private CommandProto c;
   private byte memoizedIsInitialized = 2;


   private WrapperMessage() {
      ByteString emptyBytes = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return memoizedIsInitialized;
      case 1:
         // A non-null argument marks the message as initialized
         memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
         return null;
      case 2:
         Object[] fields = new Object[]{"b", "c"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u0005\u1409\u0004", fields);
      case 3:
         return new WrapperMessage();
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
      WrapperMessage instance;
      DEFAULT_INSTANCE = instance = new WrapperMessage();
      GeneratedMessageLite.registerDefaultInstance(WrapperMessage.class, instance);
   }
}
