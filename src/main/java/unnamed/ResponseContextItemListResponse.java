package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ResponseContextItemListResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ResponseContextItemListResponse defaultInstance = new ResponseContextItemListResponse();
   public int b;
   public ResponseContext c;
   public SearchResult f;
   private ResponseExtras g;
   private byte initialized = 2;
   public ProtobufList d = emptyProtobufList();
   public ProtobufList e = emptyProtobufList();

   private ResponseContextItemListResponse() {
      emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object fieldValue1, Object fieldValue2) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = this.initialized;
            break;
         case 1:
            this.initialized = (byte) (fieldValue1 == null ? 0 : 1);
            result = null;
            break;
         case 2:
            // Field names referenced by the message info string
            Object[] fields = new Object[]{"b", "c", "d", ResponseItem.class, "e", CommandProto.class, "f", "g"};
            String info = "\u0001\u0005\u0000\u0001\u0001\u0309\u0005\u0000\u0002\u0005\u0001\u1409\u0000\u0002\u041b\u0005\u041b\u0007\u1409\u0001\u0309\u1409\u0002";
            result = newMessageInfo(defaultInstance, info, fields);
            break;
         case 3:
            result = new ResponseContextItemListResponse();
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            break;
         default:
            result = null;
      }

      return result;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ResponseContextItemListResponse.class, defaultInstance);
   }
}
