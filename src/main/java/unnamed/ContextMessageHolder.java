package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContextMessageHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ContextMessageHolder defaultInstance = new ContextMessageHolder();
   private int b;
   private ContextDetails c;
   private ContextMessage d;
   private byte initialized = 2;

   private ContextMessageHolder() {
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
            Object[] fields = new Object[]{"b", "d", "c"};
            String info = "\u0001\u0002\u0000\u0001\u0003\u0004\u0002\u0000\u0000\u0002\u0003\u1409\u0002\u0004\u1409\u0001";
            result = newMessageInfo(defaultInstance, info, fields);
            break;
         case 3:
            result = new ContextMessageHolder();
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
      GeneratedMessageLite.registerDefaultInstance(ContextMessageHolder.class, defaultInstance);
   }
}
