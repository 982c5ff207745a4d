package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseHeaderCommandResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ResponseHeaderCommandResponse DEFAULT_INSTANCE;
   public ResponseHeader c;
   public ExtraDetails d;
   public CommandProto e;
   public int b;
   private byte memoizedIsInitialized = 2;

   private ResponseHeaderCommandResponse() {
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
         Object[] objects = new Object[]{"b", "c", "d", "e"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002", objects);
      case 3:
         return new ResponseHeaderCommandResponse();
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
      ResponseHeaderCommandResponse defaultInstance = new ResponseHeaderCommandResponse();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(ResponseHeaderCommandResponse.class, defaultInstance);
   }
}
