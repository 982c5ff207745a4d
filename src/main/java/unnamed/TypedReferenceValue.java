package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TypedReferenceValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TypedReferenceValue DEFAULT_INSTANCE = new TypedReferenceValue();
   public Object c;
   public int b = 0;
   private byte memoizedIsInitialized = 2;

   static {
      registerDefaultInstance(TypedReferenceValue.class, DEFAULT_INSTANCE);
   }

   private TypedReferenceValue() {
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
            Object[] objects = new Object[]{"c", "b", ReferenceMessage3.class};
            String info = "\u0001\u0001\u0001\u0000\ue78a\u39d6\ue78a\u39d6\u0001\u0000\u0000\u0001\ue78a\u39d6\u043c\u0000";
            result = newMessageInfo(DEFAULT_INSTANCE, info, objects);
            break;
         case 3:
            result = new TypedReferenceValue();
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
