package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedLabel extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final NamedLabel DEFAULT_INSTANCE;
   private int c;
   public String b;

   static {
      DEFAULT_INSTANCE = new NamedLabel();
      GeneratedMessageLite.registerDefaultInstance(NamedLabel.class, DEFAULT_INSTANCE);
   }

   private NamedLabel() {
      super();
      this.b = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
      Object result = null;
      switch (methodToInvoke.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"c", "b"};
            result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", objects);
            break;
         case 3:
            result = new NamedLabel();
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }

      return result;
   }
}
