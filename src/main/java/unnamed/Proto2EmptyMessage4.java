package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Proto2EmptyMessage4 defaultInstance = new Proto2EmptyMessage4(0);

   private Proto2EmptyMessage4() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object fieldValue1, Object fieldValue2) {
      Object result;
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            String info = "\u0001\u0000";
            result = newMessageInfo(defaultInstance, info, null);
            break;
         case 3:
            result = new Proto2EmptyMessage4(0);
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

   public Proto2EmptyMessage4(int ignored) {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(Proto2EmptyMessage4.class, defaultInstance);
   }
}
