package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChipCloudPairedList extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChipCloudPairedList DEFAULT_INSTANCE;
   private int b;
   private PairedEntry c;
   private byte memoizedIsInitialized;

   private ChipCloudPairedList() {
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
            Object[] fieldNames = new Object[]{"b", "c"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", fieldNames);
         case 3:
            return new ChipCloudPairedList();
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
      ChipCloudPairedList instance = new ChipCloudPairedList();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ChipCloudPairedList.class, instance);
   }
}
