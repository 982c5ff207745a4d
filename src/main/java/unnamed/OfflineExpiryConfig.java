package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflineExpiryConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final OfflineExpiryConfig DEFAULT_INSTANCE;
   private int c;
   public float b;

   static {
      DEFAULT_INSTANCE = new OfflineExpiryConfig();
      GeneratedMessageLite.registerDefaultInstance(OfflineExpiryConfig.class, DEFAULT_INSTANCE);
   }

   private OfflineExpiryConfig() {
      super();
      this.b = 172800.0F;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
      Object result = null;
      switch (methodToInvoke.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"c", "b"};
            result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0003\u0003\u0001\0\0\0\u0003\u1001\u0002", objects);
            break;
         case 3:
            result = new OfflineExpiryConfig();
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
