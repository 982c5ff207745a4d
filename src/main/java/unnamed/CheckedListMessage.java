package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class CheckedListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CheckedListMessage DEFAULT_INSTANCE = new CheckedListMessage();
   public int b;
   public CheckedMessage c;
   public Dimensions3 d;
   public ProtobufList e;
   public AttachedMessage f;
   public ByteString g;
   private byte memoizedIsInitialized = 2;

   private CheckedListMessage() {
      this.e = emptyProtobufList();
      this.g = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte)(arg0 == null?0:1);
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\b\u0005\0\u0001\u0004\u0001\u1409\0\u0002\u1409\u0001\u0005\u041b\u0006\u1409\u0004\b\u100a\u0007", new Object[]{"b", "c", "d", "e", CheckedMessage.class, "f", "g"});
      case 3:
         return new CheckedListMessage();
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
      GeneratedMessageLite.registerDefaultInstance(CheckedListMessage.class, DEFAULT_INSTANCE);
   }
}
