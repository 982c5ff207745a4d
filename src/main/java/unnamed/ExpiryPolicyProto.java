package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExpiryPolicyProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ExpiryPolicyProto defaultInstance;
   public int b;
   public boolean d;
   public long e;
   public boolean f;
   public long g;
   public String c = "";

   private ExpiryPolicyProto() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result = null;
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] fieldNames = new Object[]{"b", "c", "d", "e", "f", "g"};
            String info = "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001\u0003\u1003\u0002\u0004\u1007\u0003\u0005\u1003\u0004";
            result = newMessageInfo(defaultInstance, info, fieldNames);
            break;
         case 3:
            result = new ExpiryPolicyProto();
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
      defaultInstance = new ExpiryPolicyProto();
      GeneratedMessageLite.registerDefaultInstance(ExpiryPolicyProto.class, defaultInstance);
   }
}
