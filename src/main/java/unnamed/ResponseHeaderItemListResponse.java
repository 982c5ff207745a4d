package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ResponseHeaderItemListResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ResponseHeaderItemListResponse DEFAULT_INSTANCE;
   public ResponseHeader c;
   private Submessage g;
   private Details h;
   public CommandProto e;
   public int b;
   public ProtobufList d;
   public ByteString f;
   private byte memoizedIsInitialized = 2;

   private ResponseHeaderItemListResponse() {
      this.d = emptyProtobufList();
      this.f = ByteString.EMPTY;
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
         Object[] objects = new Object[]{"b", "c", "d", ItemChoice.class, "f", "e", "g", "h"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0309\u0006\u0000\u0001\u0005\u0001\u1409\u0000\u0002\u041b\u0005\u100a\u0004\u0006\u1409\u0001\u0007\u1409\u0002\u0309\u1409\u0005", objects);
      case 3:
         return new ResponseHeaderItemListResponse();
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
      ResponseHeaderItemListResponse defaultInstance = new ResponseHeaderItemListResponse();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(ResponseHeaderItemListResponse.class, defaultInstance);
   }
}
