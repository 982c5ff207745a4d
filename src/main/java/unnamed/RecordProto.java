package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RecordProto defaultInstance = new RecordProto();
   public String d = "";
   public String e = "";
   public String f = "";
   public int b;
   public MetaProto c;

   static {
      GeneratedMessageLite.registerDefaultInstance(RecordProto.class, defaultInstance);
   }

   private RecordProto() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result = null;
      switch(method.ordinal()) {
      case 0:
          return (byte) 1;
      case 1:
         break;
      case 2:
         Object[] fieldNames = {"b", "c", "d", "e", "f"};
         result = newMessageInfo(defaultInstance, "\u0001\u0004\u0000\u0001\u0002\u0007\u0004\u0000\u0000\u0000\u0002\u1009\u0001\u0003\u1008\u0002\u0006\u1008\u0005\u0007\u1008\u0006", fieldNames);
         break;
      case 3:
         result = new RecordProto();
         break;
      case 4:
         result = new GeneratedMessageLite.Builder(defaultInstance) {};
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      }

      return result;
   }
}
