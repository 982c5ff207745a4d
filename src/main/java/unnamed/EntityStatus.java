package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class EntityStatus extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
   public static final EntityStatus DEFAULT_INSTANCE = new EntityStatus();
   // Field names are referenced by name in the message info.
   public int b;
   private int c;
   private byte memoizedIsInitialized = 2;

   private EntityStatus() {}

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
      switch (methodToInvoke.ordinal()) {
         case 0:
            return memoizedIsInitialized;
         case 1:
            memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
            return null;
         case 2:
            Object[] objects = {"c", "b", EnumRangeVerifier5.RANGE_VERIFIER_2};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", objects);
         case 3:
            return new EntityStatus();
         case 4:
            return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(EntityStatus.class, DEFAULT_INSTANCE);
   }
}
