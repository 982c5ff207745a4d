package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingDetail extends GeneratedMessageLite implements MessageLiteOrBuilder
{
   public static final TimingDetail DEFAULT_INSTANCE;
   // Field names are referenced by name in the message info.
   private int b;
   private ClickTracking c;
   private byte memoizedIsInitialized = 2;

   private TimingDetail() {}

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
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uf321\u1e90\uf321\u1e90\u0001\0\0\u0001\uf321\u1e90\u1409\0", objects);
         case 3:
            return new TimingDetail();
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
      TimingDetail defaultInstance = new TimingDetail();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(TimingDetail.class, defaultInstance);
   }
}
