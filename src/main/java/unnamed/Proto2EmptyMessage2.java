package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage(0);

   private EmptyMessage() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals: message info, new instance, builder, default instance, parser.
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object info = "\u0001\u0000";
            Object[] objects = null;
            return newMessageInfo(DEFAULT_INSTANCE, (String)info, (Object[])objects);
         case 3:
            return new EmptyMessage(0);
         case 4:
            return new Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   public EmptyMessage(int ignored) {
   }

   static {
      registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
   }
}
