package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChipCloudContentSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChipCloudContentSpec DEFAULT_INSTANCE;
   public Object c;
   public int b;
   private byte memoizedIsInitialized;

   private ChipCloudContentSpec() {
      this.b = 0;
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            byte value = arg0 == null ? (byte)0 : 1;
            this.memoizedIsInitialized = value;
            return null;
         case 2:
            Object[] fieldNames = new Object[]{"c", "b", LargeRendererRequest.class, ListMessage3.class, ChipCloudDataSpec.class, ChipCloudUnusedMarker.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0001\0\ueb11\u1f11\ue743\u9b69\u0004\0\0\u0003\ueb11\u1f11\u043c\0\ue952\u24a1\u043c\0\uf0b0\u2b94\u043c\0\ue743\u9b69<\0", fieldNames);
         case 3:
            return new ChipCloudContentSpec();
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
      ChipCloudContentSpec instance = new ChipCloudContentSpec();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ChipCloudContentSpec.class, instance);
   }
}
