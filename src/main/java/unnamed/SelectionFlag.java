package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SelectionFlag extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SelectionFlag DEFAULT_INSTANCE;
   public int b;
   public boolean c;

   static {
      DEFAULT_INSTANCE = new SelectionFlag();
      GeneratedMessageLite.registerDefaultInstance(SelectionFlag.class, DEFAULT_INSTANCE);
   }

   private SelectionFlag() {
      super();
      this.emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
      Object result = null;
      switch (methodToInvoke.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"b", "c"};
            result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0", objects);
            break;
         case 3:
            result = new SelectionFlag();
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
}
