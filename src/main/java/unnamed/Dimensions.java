package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Dimensions extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Dimensions DEFAULT_INSTANCE = new Dimensions(0);
   public int b;
   public int c;
   private int d;

   private Dimensions() {
   }

   public Dimensions(int unused) {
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
         Object[] objs = new Object[]{"d", "b", "c"};
         String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001";
         return newMessageInfo(DEFAULT_INSTANCE, info, objs);
      case 3:
         return new Dimensions(0);
      case 4:
         return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
   }

   static {
      registerDefaultInstance(Dimensions.class, DEFAULT_INSTANCE);
   }
}
