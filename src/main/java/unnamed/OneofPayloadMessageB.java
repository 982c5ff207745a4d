package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofPayloadMessageB extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final OneofPayloadMessageB DEFAULT_INSTANCE;
   public Object c;
   public int b;

   private OneofPayloadMessageB() {
      this.b = 0;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
         case 0:
             return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"c", "b", StringPairMessage.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0001\0\ufaab\u4200\ufaab\u4200\u0001\0\0\0\ufaab\u4200<\0", objects);
         case 3:
            result = new OneofPayloadMessageB();
            break;
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }

      return result;
   }

   static {
      OneofPayloadMessageB instance = new OneofPayloadMessageB();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(OneofPayloadMessageB.class, instance);
   }
}
