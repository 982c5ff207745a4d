package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final FlagMessage2 DEFAULT_INSTANCE;
   public boolean b;
   private int c;


   private FlagMessage2() {}

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         Object[] fields = new Object[]{"c", "b"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", fields);
      case 3:
         return new FlagMessage2(0);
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

   public FlagMessage2(int ignored) {}

   static {
      FlagMessage2 instance;
      DEFAULT_INSTANCE = instance = new FlagMessage2(0);
      GeneratedMessageLite.registerDefaultInstance(FlagMessage2.class, instance);
   }
}
