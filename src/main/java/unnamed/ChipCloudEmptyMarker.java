package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChipCloudEmptyMarker extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChipCloudEmptyMarker DEFAULT_INSTANCE;

   private ChipCloudEmptyMarker() {
   }

   public ChipCloudEmptyMarker(int unused) {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
         case 3:
            return new ChipCloudEmptyMarker(0);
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
      ChipCloudEmptyMarker instance = new ChipCloudEmptyMarker(0);
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ChipCloudEmptyMarker.class, DEFAULT_INSTANCE);
   }
}
