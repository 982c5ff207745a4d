package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MeasureSample extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final MeasureSample DEFAULT_INSTANCE;
   private int e;
   public int b;
   public float c;
   public long d;

   private MeasureSample() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"e", "b", UnitEnum.MEASURE_SAMPLE_B_VERIFIER, "c", "d"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1001\u0001\u0003\u1002\u0002", objects);
      case 3:
         return new MeasureSample();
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

   public MeasureSample(int method) {
      this();
   }

   static {
      MeasureSample sample = new MeasureSample();
      GeneratedMessageLite.registerDefaultInstance(MeasureSample.class, DEFAULT_INSTANCE = sample);
   }
}
