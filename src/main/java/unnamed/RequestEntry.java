package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class RequestEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RequestEntry defaultInstance = new RequestEntry();
   public int b;
   public int c;
   public String d = "";
   public ProtobufList e = emptyProtobufList();

   private RequestEntry() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object fieldValue1, Object fieldValue2) {
      Object result;
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            // Field names referenced by the message info string
            Object[] fields = new Object[]{"b", "c", "d", "e"};
            String info = "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u001a";
            result = newMessageInfo(defaultInstance, info, fields);
            break;
         case 3:
            result = new RequestEntry();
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
      GeneratedMessageLite.registerDefaultInstance(RequestEntry.class, defaultInstance);
   }
}
