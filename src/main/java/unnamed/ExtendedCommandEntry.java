package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ExtendedCommandEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ExtendedCommandEntry DEFAULT_INSTANCE = new ExtendedCommandEntry();
   public int b;
   public CheckedMessage c;
   public Dimensions3 d;
   public CommandProto e;
   public int g;
   public ByteString f;
   public Dimensions3 h;
   public boolean i;
   private byte memoizedIsInitialized = 2;

   private ExtendedCommandEntry() {
      this.i = true;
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
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\r\u0007\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u100a\u0004\u0007\u180c\u0006\f\u1409\n\r\u1007\u000b", new Object[]{"b", "c", "d", "e", "f", "g", EnumVerifiers.VALIDATOR_10, "h", "i"});
      case 3:
         return new ExtendedCommandEntry();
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
      GeneratedMessageLite.registerDefaultInstance(ExtendedCommandEntry.class, DEFAULT_INSTANCE);
   }
}
