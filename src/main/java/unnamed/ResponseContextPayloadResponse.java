package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseContextPayloadResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ResponseContextPayloadResponse DEFAULT_INSTANCE;
   public ResponseContext b;
   private int c;
   private ResponsePayload d;
   private ResponseExtras e;
   private byte memoizedIsInitialized = 2;

   private ResponseContextPayloadResponse() {
      this.emptyProtobufList();
      ByteString defaultBytes = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      int initializedFlag = 0;
       Object result;
      switch(method.ordinal()) {
      case 0:
         Byte memoized = this.memoizedIsInitialized;
          result = memoized;
         return result;
      case 1:
         initializedFlag = 1;
         byte newValue;
         if(arg0 == null) {
             newValue = 0;
         } else {
             newValue = (byte)initializedFlag;
         }

         this.memoizedIsInitialized = newValue;
         break;
      case 2:
         Object [] objects = new Object[]{"c", "b", "d", "e"};
          result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0309\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0004\u1409\u0001\u0309\u1409\b", objects);
          return result;
      case 3:
          result = new ResponseContextPayloadResponse();
          return result;
      case 4:
         result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         return result;
      case 5:
          result = DEFAULT_INSTANCE;
         return result;
      case 6:
         result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         return result;
      default:
         result = null;
         return result;
      }

       result = null;
      return result;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ResponseContextPayloadResponse.class, DEFAULT_INSTANCE = new ResponseContextPayloadResponse());
   }
}
