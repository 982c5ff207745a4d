package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubmessageWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SubmessageWrapper DEFAULT_INSTANCE;
   public ResponseHeader b;
   private CommandProto d;
   private int c;
   private byte memoizedIsInitialized = 2;

   private SubmessageWrapper() {
      emptyProtobufList();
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
         Object[] objects = new Object[]{"c", "b", "d"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0004\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0004\u1409\u0001", objects);
      case 3:
         return new SubmessageWrapper();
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
      SubmessageWrapper defaultInstance = new SubmessageWrapper();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(SubmessageWrapper.class, defaultInstance);
   }
}
