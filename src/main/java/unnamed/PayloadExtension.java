package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class PayloadExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final PayloadExtension DEFAULT_INSTANCE = new PayloadExtension(0);
   public static final GeneratedExtension commandExtension;
   public Payload c;
   public int d;
   private int e;

   private PayloadExtension() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals: message info, new instance, builder, default instance, parser.
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object info = "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u180c\u0001";
            Object[] objects = new Object[]{"e", "c", "d", SequenceType.VERIFIER};
            return newMessageInfo(DEFAULT_INSTANCE, (String)info, objects);
         case 3:
            return new PayloadExtension(0);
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

   public PayloadExtension(int ignored) {
   }

   static {
      registerDefaultInstance(PayloadExtension.class, DEFAULT_INSTANCE);
      commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 284673439, FieldType.MESSAGE, PayloadExtension.class);
   }
}
