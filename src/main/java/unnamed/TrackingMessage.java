package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TrackingMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TrackingMessage DEFAULT_INSTANCE;
   public int b;
   public TrackingInfo c;
   public TrackingPayload d;
   public CommandDetails e;
   private TrackingEntryList f;
   private byte memoizedIsInitialized;

   private TrackingMessage() {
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
            Object[] objects = new Object[]{"b", "c", "d", "e", "f"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\uefcf\u2e35\ue60b\u56e4\u0004\0\0\u0004\uefcf\u2e35\u1409\0\uf23f\u3911\u1409\u0001\ueb41\u48e5\u1409\u0002\ue60b\u56e4\u1409\u0003", objects);
         case 3:
            return new TrackingMessage();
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
      TrackingMessage instance = new TrackingMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(TrackingMessage.class, instance);
   }
}
