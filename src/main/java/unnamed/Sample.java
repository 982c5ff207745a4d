package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Sample extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Sample DEFAULT_INSTANCE;
   private int g;
   public int b;
   public int c;
   public boolean d;
   public float e;
   public int f;
   private int h;

   private Sample() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"g", "h", "b", "c", FieldNameConstants.SAMPLE_C_VERIFIER, "d", "e", "f"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0002\u0007E\u0005\u0000\u0000\u0000\u0007\u1004\u0005A\u180c;C\u1007=D\u1001>E\u1004?", objects);
      case 3:
         return new Sample();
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

   public Sample(int method) {
      this();
   }

   static {
      Sample sample = new Sample();
      GeneratedMessageLite.registerDefaultInstance(Sample.class, DEFAULT_INSTANCE = sample);
   }
}
