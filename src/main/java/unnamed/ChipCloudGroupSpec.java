package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChipCloudGroupSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChipCloudGroupSpec DEFAULT_INSTANCE;
   private int b;
   private ExtendableElement c;
   private ExtendableElement d;
   private ExtendableElement e;
   private ExtendableElement f;
   private byte memoizedIsInitialized;

   private ChipCloudGroupSpec() {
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
            Object[] fieldNames = new Object[]{"b", "c", "d", "e", "f"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0003\f\u0004\0\0\u0004\u0003\u1409\u0002\u0007\u1409\u0003\n\u1409\u0004\f\u1409\u0005", fieldNames);
         case 3:
            return new ChipCloudGroupSpec();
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
      ChipCloudGroupSpec instance = new ChipCloudGroupSpec();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ChipCloudGroupSpec.class, instance);
   }
}
