package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetailEntryDetailMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final DetailEntryDetailMessage DEFAULT_INSTANCE = new DetailEntryDetailMessage(0);
   public DetailEntry b;
   private int c;

   private DetailEntryDetailMessage() {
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
            Object[] objects = new Object[]{"c", "b"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ue6e2\u2e0f\ue6e2\u2e0f\u0001\u0000\u0000\u0000\ue6e2\u2e0f\u1009\u0000", objects);
            break;
         case 3:
            result = new DetailEntryDetailMessage(0);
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

   public DetailEntryDetailMessage(int unused) {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(DetailEntryDetailMessage.class, DEFAULT_INSTANCE);
   }
}
