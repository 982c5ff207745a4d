package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CheckedMultiFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CheckedMultiFieldMessage DEFAULT_INSTANCE = new CheckedMultiFieldMessage();
   private int b;
   private CheckedMessage c;
   private AttachedMessage d;
   private AttachedMessage e;
   private AuxiliaryMessage f;
   private AuxiliaryMessage g;
   private AuxiliaryMessage h;
   private CheckedMessage i;
   private AuxiliaryMessage j;
   private byte memoizedIsInitialized = 2;

   private CheckedMultiFieldMessage() {
      emptyProtobufList();
      ByteString empty = ByteString.EMPTY;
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
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\0\u0001\u0001\u000f\b\0\0\b\u0001\u1409\0\u0004\u1409\u0002\n\u1409\u0007\u000b\u1409\b\f\u1409\n\r\u1409\t\u000e\u1409\u0005\u000f\u1409\u000b", new Object[]{"b", "c", "d", "f", "g", "i", "h", "e", "j"});
      case 3:
         return new CheckedMultiFieldMessage();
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
      GeneratedMessageLite.registerDefaultInstance(CheckedMultiFieldMessage.class, DEFAULT_INSTANCE);
   }
}
