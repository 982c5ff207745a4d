package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DualFlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final DualFlagMessage DEFAULT_INSTANCE = new DualFlagMessage();
   public int b;
   public boolean c;
   public boolean d;
   private CheckedMessage e;
   private byte memoizedIsInitialized = 2;

   private DualFlagMessage() {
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
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0004\u0003\0\0\u0001\u0001\u1007\0\u0002\u1007\u0001\u0004\u1409\u0003", new Object[]{"b", "c", "d", "e"});
      case 3:
         return new DualFlagMessage();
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
      GeneratedMessageLite.registerDefaultInstance(DualFlagMessage.class, DEFAULT_INSTANCE);
   }
}
