package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflineDownloadState2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final OfflineDownloadState2 DEFAULT_INSTANCE;
   private int b;
   private byte memoizedIsInitialized;
   private ItemList c;
   private ItemList d;
   private KindValue e;
   private CommandProto f;

   static {
      DEFAULT_INSTANCE = new OfflineDownloadState2();
      GeneratedMessageLite.registerDefaultInstance(OfflineDownloadState2.class, DEFAULT_INSTANCE);
   }

   private OfflineDownloadState2() {
      super();
      this.memoizedIsInitialized = 2;
      this.emptyProtobufList();
      this.emptyProtobufList();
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
            return GeneratedMessageLite.newMessageInfo(OfflineDownloadState2.DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\n\u0004\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0005\u1409\u0002\n\u1409\u0006", new Object[] { "b", "c", "d", "e", "f" });
         }
         case 3: {
            return new OfflineDownloadState2();
         }
         case 4: {
            return new GeneratedMessageLite.Builder(OfflineDownloadState2.DEFAULT_INSTANCE) {};
         }
         case 5: {
            return OfflineDownloadState2.DEFAULT_INSTANCE;
         }
         case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         }
      }
   }
}
