package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedValue11 extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final NamedValue11 DEFAULT_INSTANCE = new NamedValue11();
   public String b = "";
   private int c;


   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] fieldNames = new Object[]{"c", "b"};
         String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
      case 3:
         return new NamedValue11();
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
      GeneratedMessageLite.registerDefaultInstance(NamedValue11.class, DEFAULT_INSTANCE);
   }

   private NamedValue11() {}
}
