package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueFlagsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ValueFlagsMessage DEFAULT_INSTANCE = new ValueFlagsMessage(0);
   public int b;
   private int c;

   private ValueFlagsMessage() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = (byte) 1;
            break;
         case 1:
            result = null;
            break;
         case 2:
            Object[] objects = new Object[]{"c", "b", ValueEnumVerifiers.VALUE_VERIFIER};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", objects);
            break;
         case 3:
            result = new ValueFlagsMessage(0);
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            break;
         default:
            result = null;
      }

      return result;
   }

   public ValueFlagsMessage(int unused) {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ValueFlagsMessage.class, DEFAULT_INSTANCE);
   }
}
