package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChipCloudSingleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChipCloudSingleMessage DEFAULT_INSTANCE;
   private int b;
   private ExtendableElement c;
   private byte memoizedIsInitialized;

   private ChipCloudSingleMessage() {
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
            Object[] fieldNames = new Object[]{"b", "c"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0006\u0006\u0001\0\0\u0001\u0006\u1409\u0004", fieldNames);
         case 3:
            return new ChipCloudSingleMessage();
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
      ChipCloudSingleMessage instance = new ChipCloudSingleMessage();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ChipCloudSingleMessage.class, instance);
   }
}
