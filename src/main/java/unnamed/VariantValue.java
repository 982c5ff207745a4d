package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VariantValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final VariantValue DEFAULT_INSTANCE = new VariantValue();
   public int b = 0;
   public Object c;
   private int e;
   public int d;

   private VariantValue() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            Object[] fieldInfo = new Object[]{"c", "b", "e", "d"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u00027\u0000\u00033\u0000\u0004:\u0000", fieldInfo);
         case 3:
            return new VariantValue();
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(VariantValue.class, DEFAULT_INSTANCE);
   }
}
