package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class NestedConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final NestedConfigMessage DEFAULT_INSTANCE;
   public SingleSubmessage c;
   public ResponseHeader b;
   private int e;
   public ByteString d;
   private byte memoizedIsInitialized = 2;

   private NestedConfigMessage() {
      this.d = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Runtime hooks of the message, selected by the ordinal of the requested operation.
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         byte isInitialized;
         if (arg0 == null) {
            isInitialized = 0;
         } else {
            isInitialized = 1;
         }

         this.memoizedIsInitialized = (byte)isInitialized;
         return null;
      case 2:
         Object[] objects = new Object[]{"e", "b", "c", "d"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u100a\u0003", objects);
      case 3:
         return new NestedConfigMessage();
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
      NestedConfigMessage defaultInstance = new NestedConfigMessage();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(NestedConfigMessage.class, defaultInstance);
   }
}
