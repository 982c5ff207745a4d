package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final PairRef DEFAULT_INSTANCE;
   private int b;
   private ExtensionContainer c;
   private ExtensionContainer d;
   private byte memoizedIsInitialized;

   private PairRef() {
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
         return null;
      case 2:
         Object[] objects = new Object[]{"b", "c", "d"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", objects);
      case 3:
         return new PairRef();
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
      PairRef ref = new PairRef();
      GeneratedMessageLite.registerDefaultInstance(PairRef.class, DEFAULT_INSTANCE = ref);
   }
}
