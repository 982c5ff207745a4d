package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPlaceholder extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EmptyPlaceholder DEFAULT_INSTANCE = new EmptyPlaceholder(0);

   private EmptyPlaceholder() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals: message info, new instance, builder, default instance, parser.
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object info = "\u0004\u0000";
            Object[] objects = null;
            return newMessageInfo(DEFAULT_INSTANCE, (String)info, (Object[])objects);
         case 3:
            return new EmptyPlaceholder(0);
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

   public EmptyPlaceholder(int ignored) {
   }

   static {
      registerDefaultInstance(EmptyPlaceholder.class, DEFAULT_INSTANCE);
   }
}
