package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WindowMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final WindowMessage DEFAULT_INSTANCE = new WindowMessage(0);
   public int b;
   public WindowStart c;
   public WindowEnd d;
   public WindowBounds e;

   private WindowMessage() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = (byte) 1;
            break;
         case 1:
            result = null;
            break;
         case 2:
            Object[] objects = new Object[]{"b", "d", "c", "e"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\uf027\u2085\ue433\u2ca7\u0003\u0000\u0000\u0000\uf027\u2085\u1009\u0001\ue7c7\u20a1\u1009\u0000\ue433\u2ca7\u1009\u0003", objects);
            break;
         case 3:
            result = new WindowMessage(0);
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            break;
         default:
            result = null;
      }

      return result;
   }

   public WindowMessage(int unused) {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(WindowMessage.class, DEFAULT_INSTANCE);
   }
}
