package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChipCloudLayoutSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChipCloudLayoutSpec DEFAULT_INSTANCE;
   private int b;
   private ElementSpec c;
   private ElementSpec d;
   private ElementSpec e;
   private ElementSpec f;
   private ElementSpec g;
   private CommandProto h;
   private byte memoizedIsInitialized;

   private ChipCloudLayoutSpec() {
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
            Object[] fieldNames = new Object[]{"b", "c", "d", "e", "f", "g", "h"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0007\u0006\0\0\u0006\u0001\u1409\0\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006", fieldNames);
         case 3:
            return new ChipCloudLayoutSpec();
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
      ChipCloudLayoutSpec instance = new ChipCloudLayoutSpec();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ChipCloudLayoutSpec.class, instance);
   }
}
