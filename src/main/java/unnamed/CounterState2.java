package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CounterState2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final CounterState2 DEFAULT_INSTANCE = new CounterState2(0);
   public int b;
   public boolean c;


   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] fieldNames = new Object[]{"b", "c"};
         String info = "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
      case 3:
         return new CounterState2(0);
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

   static {
      GeneratedMessageLite.registerDefaultInstance(CounterState2.class, DEFAULT_INSTANCE);
   }

   private CounterState2() {}

   // Same as the no-argument constructor; the argument is ignored.
   public CounterState2(int unused) {}
}
