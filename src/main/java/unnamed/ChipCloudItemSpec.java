package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChipCloudItemSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChipCloudItemSpec DEFAULT_INSTANCE;
   private int b;
   private ItemGroup c;
   private ExtendableElement d;
   private byte memoizedIsInitialized;

   private ChipCloudItemSpec() {
      this.memoizedIsInitialized = 2;
      emptyProtobufList();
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
            Object[] fieldNames = new Object[]{"b", "c", "d"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0002\u000b\u0002\0\0\u0002\u0002\u1409\0\u000b\u1409\b", fieldNames);
         case 3:
            return new ChipCloudItemSpec();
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
      ChipCloudItemSpec instance = new ChipCloudItemSpec();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ChipCloudItemSpec.class, instance);
   }
}
