package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CheckedCommandEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CheckedCommandEntry DEFAULT_INSTANCE = new CheckedCommandEntry();
   public int b;
   public CheckedMessage c;
   public Dimensions3 d;
   public CommandProto e;
   public int g;
   public ByteString f;
   private byte memoizedIsInitialized = 2;

   private CheckedCommandEntry() {
      this.f = ByteString.EMPTY;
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
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0007\u0005\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u100a\u0004\u0007\u180c\u0006", new Object[]{"b", "c", "d", "e", "f", "g", EnumVerifiers.VALIDATOR_10});
      case 3:
         return new CheckedCommandEntry();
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
      GeneratedMessageLite.registerDefaultInstance(CheckedCommandEntry.class, DEFAULT_INSTANCE);
   }
}
