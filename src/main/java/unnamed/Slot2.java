package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Slot2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private SubMessage e;
   private SubMessage f;
   public CommandProto c;
   public int b;
   private byte memoizedIsInitialized;
   public int d;
   public static final Slot2 DEFAULT_INSTANCE;

   private Slot2() {
      this.memoizedIsInitialized = 2;
      ByteString defaultValue = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
         return null;
      case 2:
         Object[] objs = new Object[]{"b", "e", "f", "c", "d", SlotKind.VALIDATOR_9};
         String info = "\u0001\u0004\u0000\u0001\u0001\b\u0004\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u1409\u0003\b\u180c\u0007";
         return newMessageInfo(DEFAULT_INSTANCE, info, objs);
      case 3:
         return new Slot2();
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
      DEFAULT_INSTANCE = new Slot2();
      registerDefaultInstance(Slot2.class, DEFAULT_INSTANCE);
   }
}
