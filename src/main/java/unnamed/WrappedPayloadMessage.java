package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WrappedPayloadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final WrappedPayloadMessage DEFAULT_INSTANCE;
   private int b;
   private WrappedPayload c;
   private byte memoizedIsInitialized;

   private WrappedPayloadMessage() {
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      boolean initialized = true;
      Object result = null;
      switch(method.ordinal()) {
         case 0:
            return memoizedIsInitialized;
         case 1:
            if (arg0 == null) {
               initialized = false;
            }

            memoizedIsInitialized = (byte)(initialized ? 1 : 0);
            return null;
         case 2:
            Object[] objects = new Object[]{"b", "c"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\ue9a3\u3e92\ue9a3\u3e92\u0001\0\0\u0001\ue9a3\u3e92\u1409\0", objects);
         case 3:
            return new WrappedPayloadMessage();
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return result;
      }
   }

   static {
      WrappedPayloadMessage instance = new WrappedPayloadMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(WrappedPayloadMessage.class, instance);
   }
}
