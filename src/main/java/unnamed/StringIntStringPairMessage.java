package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntStringPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final StringIntStringPairMessage DEFAULT_INSTANCE;
   private int d;
   public String b;
   public String c;

   private StringIntStringPairMessage() {
      this.b = "";
      this.c = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch(method.ordinal()) {
         case 0:
             return (byte) 1;
         case 1:
         default:
            result = null;
            break;
         case 2:
            Object[] objects = new Object[]{"d", "b", "c"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", objects);
            break;
         case 3:
            result = new StringIntStringPairMessage();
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

   static {
      StringIntStringPairMessage instance = new StringIntStringPairMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(StringIntStringPairMessage.class, instance);
   }
}
