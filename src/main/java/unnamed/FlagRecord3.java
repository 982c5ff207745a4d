package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagRecord3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final FlagRecord3 DEFAULT_INSTANCE;
   private int c;
   public boolean b;

   private FlagRecord3() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"c", "b"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", objects);
      case 3:
         return new FlagRecord3();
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

   public FlagRecord3(int method) {
      this();
   }

   static {
      FlagRecord3 record = new FlagRecord3();
      GeneratedMessageLite.registerDefaultInstance(FlagRecord3.class, DEFAULT_INSTANCE = record);
   }
}
