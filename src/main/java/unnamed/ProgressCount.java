package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProgressCount extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ProgressCount DEFAULT_INSTANCE;
   public int b;
   public int c;

   static {
      DEFAULT_INSTANCE = new ProgressCount(0);
      GeneratedMessageLite.registerDefaultInstance(ProgressCount.class, DEFAULT_INSTANCE);
   }

   private ProgressCount() {
      super();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
      Object result = null;
      switch (methodToInvoke.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"b", "c", ShortsLayoutTypeValidator.CHECKER_5};
            result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", objects);
            break;
         case 3:
            result = new ProgressCount(0);
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }

      return result;
   }

   public ProgressCount(int i) {
   }
}
