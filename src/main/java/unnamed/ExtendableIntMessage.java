package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendableIntMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
   public static final ExtendableIntMessage defaultInstance = new ExtendableIntMessage();
   public int b;
   private int c;
   private byte initializedFlag = 2;

   private ExtendableIntMessage() {
      emptyIntList();
      emptyProtobufList();
      emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
         case 0:
            result = this.initializedFlag;
            break;
         case 1:
            this.initializedFlag = (byte)(arg0 == null ? 0 : 1);
            break;
         case 2:
            Object[] fields = new Object[]{"c", "b"};
            result = newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", fields);
            break;
         case 3:
            result = new ExtendableIntMessage();
            break;
         case 4:
            result = new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            break;
         default:
            break;
      }

      return result;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ExtendableIntMessage.class, defaultInstance);
   }
}
