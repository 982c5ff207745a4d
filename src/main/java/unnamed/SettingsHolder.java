package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SettingsHolder DEFAULT_INSTANCE = new SettingsHolder();
   private int b;
   private Settings c;
   private byte memoizedIsInitialized = (byte)2;

   private SettingsHolder() {
   }

   static {
      registerDefaultInstance(SettingsHolder.class, DEFAULT_INSTANCE);
   }

   @Override
   protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals: get/set memoized flag, message info, new instance, builder, default instance, parser.
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         case 2:
            Object info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
            Object[] objects = new Object[]{"b", "c"};
            return newMessageInfo(DEFAULT_INSTANCE, (String)info, objects);
         case 3:
            return new SettingsHolder();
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
