package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StreamingResponseWithContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final StreamingResponseWithContext DEFAULT_INSTANCE;
   private int b;
   private PlayerResponseProto c;
   private InnertubeRequestContextMessage d;
   private byte memoizedIsInitialized;

   private StreamingResponseWithContext() {
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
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
            Object[] objects = new Object[]{"b", "c", "d"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", objects);
         case 3:
            return new StreamingResponseWithContext();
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
      StreamingResponseWithContext instance = new StreamingResponseWithContext();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(StreamingResponseWithContext.class, instance);
   }
}
