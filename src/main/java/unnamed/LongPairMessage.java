package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LongPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final LongPairMessage DEFAULT_INSTANCE = new LongPairMessage(0);
   public int b;
   public long c;
   public long d;
   public boolean e;
   public IntListMessage6 f;

   private LongPairMessage() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
          return (byte) 1;
      case 1:
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0004\u1007\u0003\u0005\u1009\u0004", new Object[]{"b", "c", "d", "e", "f"});
      case 3:
         return new LongPairMessage(0);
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

   public LongPairMessage(int i) {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(LongPairMessage.class, DEFAULT_INSTANCE);
   }
}
