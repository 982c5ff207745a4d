package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextTripleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TextTripleMessage DEFAULT_INSTANCE;
   private int e;
   public String b = "";
   public String c = "";
   public String d = "";

   static {
      DEFAULT_INSTANCE = new TextTripleMessage();
      GeneratedMessageLite.registerDefaultInstance(TextTripleMessage.class, DEFAULT_INSTANCE);
   }

   private TextTripleMessage() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] fields = new Object[]{"e", "b", "c", "d"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0007\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0007\u1008\u0006", fields);
      case 3:
         return new TextTripleMessage();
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
}
