package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExpiryLimitProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ExpiryLimitProto defaultInstance = new ExpiryLimitProto(0);
   public int b;
   public int c;

   private ExpiryLimitProto() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result = null;
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] fieldNames = new Object[]{"b", "c", ExpiryLimitUnit.verifier};
            String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180C\u0000";
            result = newMessageInfo(defaultInstance, info, fieldNames);
            break;
         case 3:
            result = new ExpiryLimitProto(0);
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

   static {
      GeneratedMessageLite.registerDefaultInstance(ExpiryLimitProto.class, defaultInstance);
   }

   public ExpiryLimitProto(int ignored) {
   }
}
