package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DualMessageHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final DualMessageHolder DEFAULT_INSTANCE;
   public boolean b;
   public boolean c;
   public boolean d;
   private int e;
   private CommandProto f;
   private CommandProto g;
   private byte memoizedIsInitialized = 2;


   private DualMessageHolder() {}

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return memoizedIsInitialized;
      case 1:
         // A non-null argument marks the message as initialized
         memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
         return null;
      case 2:
         Object[] fields = new Object[]{"e", "d", "f", "b", "g", "c"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0003\t\u0005\u0000\u0000\u0002\u0003\u1007\u0006\u0006\u1409\u0007\u0007\u1007\u0003\b\u1409\b\t\u1007\u0004", fields);
      case 3:
         return new DualMessageHolder();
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
      DualMessageHolder instance;
      DEFAULT_INSTANCE = instance = new DualMessageHolder();
      GeneratedMessageLite.registerDefaultInstance(DualMessageHolder.class, instance);
   }
}
