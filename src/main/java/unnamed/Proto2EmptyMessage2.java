package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Proto2EmptyMessage2 DEFAULT_INSTANCE = new Proto2EmptyMessage2(0);

   private Proto2EmptyMessage2() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals: message info, new instance, builder, default instance, parser.
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object info = "\u0001\u0000";
            Object[] objects = null;
            return newMessageInfo(DEFAULT_INSTANCE, (String)info, (Object[])objects);
         case 3:
            return new Proto2EmptyMessage2(0);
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

   public Proto2EmptyMessage2(int ignored) {
   }

   static {
      registerDefaultInstance(Proto2EmptyMessage2.class, DEFAULT_INSTANCE);
   }
}
