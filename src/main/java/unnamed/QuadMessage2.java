package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class QuadMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final QuadMessage2 DEFAULT_INSTANCE = new QuadMessage2();
   private int b;
   private CheckedMessage c;
   private CheckedMessage d;
   private CheckedMessage e;
   private CheckedMessage f;
   private CommandProto g;
   private byte memoizedIsInitialized = 2;

   private QuadMessage2() {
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
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\n\u0005\0\0\u0005\u0001\u1409\0\u0003\u1409\u0002\u0004\u1409\u0003\u0006\u1409\u0005\n\u1409\t", new Object[]{"b", "c", "d", "e", "f", "g"});
      case 3:
         return new QuadMessage2();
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
      GeneratedMessageLite.registerDefaultInstance(QuadMessage2.class, DEFAULT_INSTANCE);
   }
}
