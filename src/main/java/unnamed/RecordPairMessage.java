package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RecordPairMessage DEFAULT_INSTANCE = new RecordPairMessage(0);
   public PrimaryLabel b;
   public SecondaryLabel c;
   private int d;

   private RecordPairMessage() {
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
            Object[] objects = new Object[]{"d", "b", "c"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", objects);
            break;
         case 3:
            result = new RecordPairMessage(0);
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

   public RecordPairMessage(int unused) {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(RecordPairMessage.class, DEFAULT_INSTANCE);
   }
}
