package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntSpan extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final IntSpan DEFAULT_INSTANCE;
   private int c;
   public int b;

   private IntSpan() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"c", "b"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100b\u0000", objects);
      case 3:
         return new IntSpan();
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

   public IntSpan(int method) {
      this();
   }

   static {
      IntSpan span = new IntSpan();
      GeneratedMessageLite.registerDefaultInstance(IntSpan.class, DEFAULT_INSTANCE = span);
   }
}
