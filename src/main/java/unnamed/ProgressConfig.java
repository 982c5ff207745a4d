package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProgressConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ProgressConfig DEFAULT_INSTANCE;
   public int b;
   public String c;
   public boolean f;
   public String e;
   public NamedLabel g;
   public ArtworkThumbnail d;
   private ItemList h;
   private byte memoizedIsInitialized;

   static {
      DEFAULT_INSTANCE = new ProgressConfig();
      GeneratedMessageLite.registerDefaultInstance(ProgressConfig.class, DEFAULT_INSTANCE);
   }

   private ProgressConfig() {
      super();
      this.c = "";
      this.e = "";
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
            return GeneratedMessageLite.newMessageInfo(ProgressConfig.DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0007\u0006\0\0\u0002\u0001\u1008\0\u0002\u1409\u0001\u0003\u1008\u0002\u0004\u1007\u0004\u0005\u1409\u0003\u0007\u1009\u0006", new Object[] { "b", "c", "d", "e", "f", "h", "g" });
         }
         case 3: {
            return new ProgressConfig();
         }
         case 4: {
            return new GeneratedMessageLite.Builder(ProgressConfig.DEFAULT_INSTANCE) {};
         }
         case 5: {
            return ProgressConfig.DEFAULT_INSTANCE;
         }
         case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         }
      }
   }
}
