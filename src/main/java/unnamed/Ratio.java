package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Ratio extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int c;
   public float b;
   public static final Ratio DEFAULT_INSTANCE = new Ratio(0);

   private Ratio() {
   }

   public Ratio(int unused) {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
          return (byte) 1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objs = new Object[]{"c", "b"};
         String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1001\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, objs);
      case 3:
         return new Ratio(0);
      case 4:
         return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
   }

   static {
      registerDefaultInstance(Ratio.class, DEFAULT_INSTANCE);
   }
}
