package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RowButtonConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RowButtonConfig DEFAULT_INSTANCE = new RowButtonConfig();
   public int b;
   public int c;
   public int d;
   public CommandProto e;
   public AuxiliaryMessage f;
   private CommandProto g;
   private byte memoizedIsInitialized = 2;

   static {
      registerDefaultInstance(RowButtonConfig.class, DEFAULT_INSTANCE);
   }

   private RowButtonConfig() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result = null;
      switch (method.ordinal()) {
         case 0:
            result = this.memoizedIsInitialized;
            break;
         case 1:
            byte initialized;
            if (arg1 == null) {
               initialized = 0;
            } else {
               initialized = 1;
            }

            this.memoizedIsInitialized = initialized;
            break;
         case 2:
            Object[] objects = new Object[]{"b", "c", EnumVerifiers.rowButtonConfigFirstVerifier, "d", EnumVerifiers.rowButtonConfigSecondVerifier, "e", "f", "g"};
            String info = "\u0001\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0000\u0002\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u1409\u0002\u0004\u1009\u0003\u0007\u1409\u0006";
            result = newMessageInfo(DEFAULT_INSTANCE, info, objects);
            break;
         case 3:
            result = new RowButtonConfig();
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
