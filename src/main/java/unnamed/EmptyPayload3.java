package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPayload3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EmptyPayload3 DEFAULT_INSTANCE = new EmptyPayload3(0);

   private EmptyPayload3() {
   }

   public EmptyPayload3(int i) {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
            break;
         case 2:
            Object[] fieldInfo = null;
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", fieldInfo);
         case 3:
            return new EmptyPayload3(0);
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }

      return null;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(EmptyPayload3.class, DEFAULT_INSTANCE);
   }
}
