package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EmptyMessageProto defaultInstance = new EmptyMessageProto(0);

   private EmptyMessageProto() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result = null;
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            String info = "\u0004\u0000";
            result = newMessageInfo(defaultInstance, info, null);
            break;
         case 3:
            result = new EmptyMessageProto(0);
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
      GeneratedMessageLite.registerDefaultInstance(EmptyMessageProto.class, defaultInstance);
   }

   public EmptyMessageProto(int ignored) {
   }
}
