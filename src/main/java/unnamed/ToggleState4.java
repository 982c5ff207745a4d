package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToggleState4 extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final ToggleState4 DEFAULT_INSTANCE = new ToggleState4(0);
   public boolean b;
   private int c;


   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] fieldNames = new Object[]{"c", "b"};
         String info = "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
      case 3:
         return new ToggleState4(0);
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
      GeneratedMessageLite.registerDefaultInstance(ToggleState4.class, DEFAULT_INSTANCE);
   }

   private ToggleState4() {}

   // Same as the no-argument constructor; the argument is ignored.
   public ToggleState4(int unused) {}
}
