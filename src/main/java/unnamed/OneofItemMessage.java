package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofItemMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final OneofItemMessage DEFAULT_INSTANCE;
   public Object c;
   public int b;
   private byte memoizedIsInitialized;

   private OneofItemMessage() {
      this.b = 0;
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      boolean initialized = true;
      Object result = null;
      switch(method.ordinal()) {
         case 0:
            return memoizedIsInitialized;
         case 1:
            if (arg0 == null) {
               initialized = false;
            }

            memoizedIsInitialized = (byte)(initialized ? 1 : 0);
            return null;
         case 2:
            Object[] objects = new Object[]{"c", "b", ProfileSettings2.class, PlaylistEntity.class, ChoiceMessage.class, AlternateChoiceMessage.class};
            return newMessageInfo(
               DEFAULT_INSTANCE,
               "\u0004\u0004\u0001\0\ue059\u1967\ufa5c\uac72\u0004\0\0\u0004\ue059\u1967\u043c\0\uffb8\u2e1c\u043c\0\uee40\u52d2\u043c\0\ufa5c\uac72\u043c\0",
               objects
            );
         case 3:
            return new OneofItemMessage();
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return result;
      }
   }

   static {
      OneofItemMessage instance = new OneofItemMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(OneofItemMessage.class, instance);
   }
}
