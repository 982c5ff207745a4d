package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TextHolder defaultInstance = new TextHolder();
   public int b;
   public String c = "";

   private TextHolder() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object fieldValue1, Object fieldValue2) {
      Object result;
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            // Field names referenced by the message info string
            Object[] fields = new Object[]{"b", "c"};
            String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
            result = newMessageInfo(defaultInstance, info, fields);
            break;
         case 3:
            result = new TextHolder();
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
      GeneratedMessageLite.registerDefaultInstance(TextHolder.class, defaultInstance);
   }
}
