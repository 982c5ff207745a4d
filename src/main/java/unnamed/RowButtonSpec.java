package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RowButtonSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RowButtonSpec DEFAULT_INSTANCE = new RowButtonSpec();
   public int b;
   public RowButtonConfig c;
   public RowButtonConfig d;
   private byte memoizedIsInitialized = 2;
   public String e = "";

   static {
      registerDefaultInstance(RowButtonSpec.class, DEFAULT_INSTANCE);
   }

   private RowButtonSpec() {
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
            Object[] objects = new Object[]{"b", "c", "d", "e"};
            String info = "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u1008\u0003";
            result = newMessageInfo(DEFAULT_INSTANCE, info, objects);
            break;
         case 3:
            result = new RowButtonSpec();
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
