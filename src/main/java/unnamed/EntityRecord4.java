package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EntityRecord4 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
   public static final EntityRecord4 DEFAULT_INSTANCE;
   // Field names are referenced by name in the message info.
   public int b;
   public TextProto c;
   private TextProto d;
   private TextProto e;
   private SourceMessage f;
   private SourceMessage g;
   private CreatorGoalWrapperProto h;
   private TextProto i;
   private TextProto j;
   private TextProto k;
   private TextProto l;
   private TimingDetail m;
   private SourceMessage n;
   private TextProto o;
   private byte memoizedIsInitialized = 2;

   private EntityRecord4() {
      ByteString emptyBytes = ByteString.EMPTY;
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
            Object[] objects = {"b", "d", "c", "k", "i", "j", "l", "e", "m", "h", "g", "f", "n", "o"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\0\u0001\u0001\u0015\r\0\0\r\u0001\u1409\0\u0002\u1409\u0002\u0003\u1409\b\u0004\u1409\u0006\u0005\u1409\u0007\u0006\u1409\t\u0007\u1409\u0001\u000e\u1409\n\u000f\u1409\u0005\u0011\u1409\u0004\u0013\u1409\u0003\u0014\u1409\u000b\u0015\u1409\r", objects);
         case 3:
            return new EntityRecord4();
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
      EntityRecord4 defaultInstance = new EntityRecord4();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(EntityRecord4.class, defaultInstance);
   }
}
