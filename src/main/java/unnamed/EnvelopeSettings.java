package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnvelopeSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EnvelopeSettings defaultInstance = new EnvelopeSettings(0);
   public int b;
   public ShareSize c;
   public boolean d;

   private EnvelopeSettings() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object fieldValue1, Object fieldValue2) {
      Object result;
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            // Field names referenced by the message info string
            Object[] fields = new Object[]{"b", "c", "d"};
            String info = "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1007\u0001";
            result = newMessageInfo(defaultInstance, info, fields);
            break;
         case 3:
            result = new EnvelopeSettings(0);
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            break;
         default:
            result = null;
      }

      return result;
   }

   public EnvelopeSettings(int ignored) {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(EnvelopeSettings.class, defaultInstance);
   }
}
