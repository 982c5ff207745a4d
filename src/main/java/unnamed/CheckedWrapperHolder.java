package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CheckedWrapperHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CheckedWrapperHolder DEFAULT_INSTANCE = new CheckedWrapperHolder();
   private int b;
   private CheckedWrapper c;
   private byte memoizedIsInitialized = 2;

   private CheckedWrapperHolder() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte)(arg0 == null?0:1);
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\ufa43\u2f73\ufa43\u2f73\u0001\0\0\u0001\ufa43\u2f73\u1409\0", new Object[]{"b", "c"});
      case 3:
         return new CheckedWrapperHolder();
      case 4:
         return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(CheckedWrapperHolder.class, DEFAULT_INSTANCE);
   }
}
