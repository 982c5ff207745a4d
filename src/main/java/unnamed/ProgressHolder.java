package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProgressHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ProgressHolder DEFAULT_INSTANCE;
   public int b;
   private byte memoizedIsInitialized;
   public ProgressConfig c;

   static {
      DEFAULT_INSTANCE = new ProgressHolder();
      GeneratedMessageLite.registerDefaultInstance(ProgressHolder.class, DEFAULT_INSTANCE);
   }

   private ProgressHolder() {
      super();
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
      switch (methodToInvoke.ordinal()) {
         default: {
            return null;
         }
         case 0: {
            return this.memoizedIsInitialized;
         }
         case 1: {
            this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
            return null;
         }
         case 2: {
            return GeneratedMessageLite.newMessageInfo(ProgressHolder.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\ue545\u23ca\ue545\u23ca\u0001\0\0\u0001\ue545\u23ca\u1409\0", new Object[] { "b", "c" });
         }
         case 3: {
            return new ProgressHolder();
         }
         case 4: {
            return new GeneratedMessageLite.Builder(ProgressHolder.DEFAULT_INSTANCE) {};
         }
         case 5: {
            return ProgressHolder.DEFAULT_INSTANCE;
         }
         case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         }
      }
   }
}
