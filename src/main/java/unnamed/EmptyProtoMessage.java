package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EmptyProtoMessage defaultInstance = new EmptyProtoMessage(0);

   private EmptyProtoMessage() {
   }

   public EmptyProtoMessage(int i) {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch(method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            result = newMessageInfo(defaultInstance, "\u0004\u0000", (Object[])null);
            break;
         case 3:
            result = new EmptyProtoMessage(0);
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
      GeneratedMessageLite.registerDefaultInstance(EmptyProtoMessage.class, defaultInstance);
   }
}
