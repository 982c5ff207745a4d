package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagOption extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final FlagOption DEFAULT_INSTANCE;
   public int b;
   public boolean c;

   static {
       GeneratedMessageLite.registerDefaultInstance(FlagOption.class, DEFAULT_INSTANCE = new FlagOption(0));
   }

   private FlagOption() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
       Object result ;
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object [] objects = new Object[]{"b", "c"};
          result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", objects);
          break;
      case 3:
          result = new FlagOption(0);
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

   public FlagOption(int i) {
   }
}
