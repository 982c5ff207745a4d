package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedActionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TimedActionMessage DEFAULT_INSTANCE = new TimedActionMessage();
   public int b;
   public Object d;
   public TimedActionDetail e;
   public int f;
   public int c = 0;

   static {
      registerDefaultInstance(TimedActionMessage.class, DEFAULT_INSTANCE);
   }

   private TimedActionMessage() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result;
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"d", "c", "b", TimedActionOption.class, "e", "f", EnumVerifiers.timedActionVerifier};
            String info = "\u0004\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001>\u0000\u0002<\u0000\u0003\u1009\u0000\u0004\u180c\u0001";
            result = newMessageInfo(DEFAULT_INSTANCE, info, objects);
            break;
         case 3:
            result = new TimedActionMessage();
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
}
