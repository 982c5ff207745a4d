package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KeyedLabelMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final KeyedLabelMessage defaultInstance = new KeyedLabelMessage();
   // Field names below are looked up by name through the message info.
   public int b;
   public int d;
   public String c = "";

   private KeyedLabelMessage() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch(method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] fields = new Object[]{"b", "c", "d", KeyedLabelType.verifier};
            result = newMessageInfo(defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001", fields);
            break;
         case 3:
            result = new KeyedLabelMessage();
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
      GeneratedMessageLite.registerDefaultInstance(KeyedLabelMessage.class, defaultInstance);
   }
}
