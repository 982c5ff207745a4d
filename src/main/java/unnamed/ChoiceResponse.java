package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ChoiceResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChoiceResponse DEFAULT_INSTANCE;
   public ResponseHeader b;
   public BodyChoice c;
   private int d;
   private Payload e;
   private byte memoizedIsInitialized = 2;

   private ChoiceResponse() {
      ByteString emptyBytes = ByteString.EMPTY;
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
         Object[] objects = new Object[]{"d", "b", "c", "e"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0003\u0005\u1409\u0004", objects);
      case 3:
         return new ChoiceResponse();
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
      ChoiceResponse defaultInstance = new ChoiceResponse();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(ChoiceResponse.class, defaultInstance);
   }
}
