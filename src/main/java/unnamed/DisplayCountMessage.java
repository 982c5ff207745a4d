package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DisplayCountMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private byte memoized;
   public static final DisplayCountMessage DEFAULT_INSTANCE = new DisplayCountMessage();
   private int b;
   private DisplayOptions2 c;

   private DisplayCountMessage() {
      this.memoized = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = this.memoized;
            break;
         case 1:
            this.memoized = arg0 != null ? (byte)1 : 0;
            result = null;
            break;
         case 2:
            Object[] objects = new Object[]{"b", "c"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ue5d8\u2622\ue5d8\u2622\u0001\u0000\u0000\u0001\ue5d8\u2622\u1409\u0000", objects);
            break;
         case 3:
            result = new DisplayCountMessage();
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

   static {
      GeneratedMessageLite.registerDefaultInstance(DisplayCountMessage.class, DEFAULT_INSTANCE);
   }
}
