package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntityRecordWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder
{
   public static final EntityRecordWrapper DEFAULT_INSTANCE;
   // Field names are referenced by name in the message info.
   public int b;
   public EntityRecord c;
   private byte memoizedIsInitialized = 2;

   private EntityRecordWrapper() {}

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch (methodToInvoke.ordinal())
      {
         case 0:
            return memoizedIsInitialized;
         case 1:
            memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
            return null;
         case 2:
            Object[] objects = {"b", "c"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uf1ab\u1fd3\uf1ab\u1fd3\u0001\0\0\u0001\uf1ab\u1fd3\u1409\0", objects);
         case 3:
            return new EntityRecordWrapper();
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
      EntityRecordWrapper defaultInstance = new EntityRecordWrapper();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(EntityRecordWrapper.class, defaultInstance);
   }
}
