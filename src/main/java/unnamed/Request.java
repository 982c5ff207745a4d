package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class Request extends GeneratedMessageLite implements MessageLiteOrBuilder
{
   public static final Request DEFAULT_INSTANCE;
   // Field names are referenced by name in the message info.
   public int b;
   public CommandProto c;
   public CommandProto d;
   public ByteString e;
   public ProtobufList f;
   private byte memoizedIsInitialized = 2;

   private Request() {
      this.e = ByteString.EMPTY;
      this.f = GeneratedMessageLite.emptyProtobufList();
   }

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
            Object[] objects = {"b", "c", "d", "e", "f", TimingRecord2.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0007\u0004\0\u0001\u0002\u0001\u1409\0\u0002\u1409\u0001\u0006\u100a\u0006\u0007\u001b", objects);
         case 3:
            return new Request();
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
      Request defaultInstance = new Request();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Request.class, defaultInstance);
   }
}
