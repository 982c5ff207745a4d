package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class TimedActionEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TimedActionEnvelope DEFAULT_INSTANCE = new TimedActionEnvelope();
   public static final GeneratedExtension timedActionEnvelope;
   public int c;
   public EnvelopeDetail d;
   public TimedActionMessage e;
   public String f = "";

   static {
      registerDefaultInstance(TimedActionEnvelope.class, DEFAULT_INSTANCE);
      MarkerLiteMessage host = MarkerLiteMessage.defaultInstance;
      TimedActionEnvelope defaultInstance = DEFAULT_INSTANCE;
      timedActionEnvelope = newSingularGeneratedExtension(host, defaultInstance, defaultInstance, null, 521510198, FieldType.MESSAGE, TimedActionEnvelope.class);
   }

   private TimedActionEnvelope() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result;
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"c", "d", "e", "f"};
            String info = "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1008\u0002";
            result = newMessageInfo(DEFAULT_INSTANCE, info, objects);
            break;
         case 3:
            result = new TimedActionEnvelope();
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
