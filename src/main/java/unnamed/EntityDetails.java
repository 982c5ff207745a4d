package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class EntityDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EntityDetails defaultInstance = new EntityDetails();
   public int b;
   public int g;
   public String c = "";
   public String d = "";
   public ProtobufList e = emptyProtobufList();
   public String f = "";
   public ByteString h = ByteString.EMPTY;

   private EntityDetails() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch(method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] fields = new Object[]{"b", "c", "d", "f", "g", "h", "e"};
            result = newMessageInfo(defaultInstance, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u100a\u0004\u0006\u001a", fields);
            break;
         case 3:
            result = new EntityDetails();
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
      GeneratedMessageLite.registerDefaultInstance(EntityDetails.class, defaultInstance);
   }
}
