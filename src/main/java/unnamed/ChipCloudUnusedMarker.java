package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChipCloudUnusedMarker extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChipCloudUnusedMarker DEFAULT_INSTANCE;

   private ChipCloudUnusedMarker() {
   }

   public ChipCloudUnusedMarker(int unused) {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
         case 3:
            return new ChipCloudUnusedMarker(0);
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
      ChipCloudUnusedMarker instance = new ChipCloudUnusedMarker(0);
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ChipCloudUnusedMarker.class, DEFAULT_INSTANCE);
   }
}
