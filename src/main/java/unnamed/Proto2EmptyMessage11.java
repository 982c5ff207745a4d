package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMessage11 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final Proto2EmptyMessage11 DEFAULT_INSTANCE;

   static {
      DEFAULT_INSTANCE = new Proto2EmptyMessage11();
      GeneratedMessageLite.registerDefaultInstance(Proto2EmptyMessage11.class, DEFAULT_INSTANCE);
   }

   private Proto2EmptyMessage11() {
      super();
      this.emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
      Object result = null;
      switch (methodToInvoke.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", (Object[])null);
            break;
         case 3:
            result = new Proto2EmptyMessage11();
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
