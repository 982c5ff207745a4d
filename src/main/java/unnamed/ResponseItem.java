package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ResponseItem defaultInstance = new ResponseItem();
   public int b;
   public ItemData c;
   public CommandProto d;
   public ItemDetails e;
   public int f;
   public boolean g;
   public boolean h;
   private ItemData i;
   private CommandProto j;
   private CommandProto k;
   private byte initialized = 2;

   private ResponseItem() {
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
            Object[] fields = new Object[]{"b", "c", "i", "j", "e", "f", ItemType.verifier, "d", "g", "h", "k"};
            String info = "\u0001\t\u0000\u0001\u0003\u0011\t\u0000\u0000\u0006\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0007\u1409\b\b\u180c\t\n\u1409\u0005\r\u1007\r\u000f\u1007\u000f\u0011\u1409\u0006";
            result = newMessageInfo(defaultInstance, info, fields);
            break;
         case 3:
            result = new ResponseItem();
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
      GeneratedMessageLite.registerDefaultInstance(ResponseItem.class, defaultInstance);
   }
}
