package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChipCloudBlankMarker extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChipCloudBlankMarker DEFAULT_INSTANCE;

   private ChipCloudBlankMarker() {
   }

   public ChipCloudBlankMarker(int unused) {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
         case 3:
            return new ChipCloudBlankMarker(0);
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
      ChipCloudBlankMarker instance = new ChipCloudBlankMarker(0);
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ChipCloudBlankMarker.class, DEFAULT_INSTANCE);
   }
}
