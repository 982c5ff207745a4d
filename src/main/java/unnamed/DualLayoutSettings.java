package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DualLayoutSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final DualLayoutSettings DEFAULT_INSTANCE = new DualLayoutSettings();
   private int b;
   private Settings c;
   private Layout d;
   private Layout e;
   private byte memoizedIsInitialized = (byte)2;

   private DualLayoutSettings() {
   }

   static {
      registerDefaultInstance(DualLayoutSettings.class, DEFAULT_INSTANCE);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals: get/set memoized flag, message info, new instance, builder, default instance, parser.
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         case 2:
            Object info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002";
            Object[] objects = new Object[]{"b", "c", "d", "e"};
            return newMessageInfo(DEFAULT_INSTANCE, (String)info, objects);
         case 3:
            return new DualLayoutSettings();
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
}
