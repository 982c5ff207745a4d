package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPlaceholderMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EmptyPlaceholderMessage2 defaultInstance = new EmptyPlaceholderMessage2();

   private EmptyPlaceholderMessage2() {
      emptyProtobufList();
      emptyProtobufList();
      emptyProtobufList();
      emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object fieldValue1, Object fieldValue2) {
      Object result;
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            String info = "\u0004\u0000";
            result = newMessageInfo(defaultInstance, info, null);
            break;
         case 3:
            result = new EmptyPlaceholderMessage2();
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
      GeneratedMessageLite.registerDefaultInstance(EmptyPlaceholderMessage2.class, defaultInstance);
   }
}
