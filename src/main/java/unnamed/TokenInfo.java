package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class TokenInfo extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
   public static final TokenInfo DEFAULT_INSTANCE;
   private int c;
   public String b;
   private TokenDetail d;
   private CacheKey2 e;
   private byte memoizedIsInitialized;

   private TokenInfo() {
      this.memoizedIsInitialized = 2;
      this.b = "";
      ByteString empty = ByteString.EMPTY;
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
         Object[] objects = new Object[]{"c", "b", "d", "e"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\t\u0003\u0000\u0000\u0002\u0001\u1008\u0000\u0006\u1409\u0005\t\u1409\u0007", objects);
      case 3:
         return new TokenInfo();
      case 4:
         return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   static {
      TokenInfo info = new TokenInfo();
      GeneratedMessageLite.registerDefaultInstance(TokenInfo.class, DEFAULT_INSTANCE = info);
   }
}
