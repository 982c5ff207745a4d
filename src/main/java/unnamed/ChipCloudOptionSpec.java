package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ChipCloudOptionSpec extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
   public static final ChipCloudOptionSpec DEFAULT_INSTANCE;
   private int b;
   private ExtendableElement c;
   private ExtendableElement d;
   private byte memoizedIsInitialized;

   private ChipCloudOptionSpec() {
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
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0005\u0006\u0002\0\0\u0002\u0005\u1409\u0002\u0006\u1409\u0003", fieldNames);
         case 3:
            return new ChipCloudOptionSpec();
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
      ChipCloudOptionSpec instance = new ChipCloudOptionSpec();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ChipCloudOptionSpec.class, instance);
   }
}
