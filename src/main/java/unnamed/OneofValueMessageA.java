package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofValueMessageA extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final OneofValueMessageA DEFAULT_INSTANCE;
   public Object c;
   public int b;

   private OneofValueMessageA() {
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
            Object[] objects = new Object[]{"c", "b", StringIntMessage.class, StringWrapper.class};
            return newMessageInfo(
               DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\uf4c9\u1a93\uf4b2\u2182\u0002\0\0\0\uf4c9\u1a93<\0\uf4b2\u2182<\0", objects
            );
         case 3:
            result = new OneofValueMessageA();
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
      OneofValueMessageA instance = new OneofValueMessageA();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(OneofValueMessageA.class, instance);
   }
}
