package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CompositeRequestMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CompositeRequestMessage DEFAULT_INSTANCE;
   public int b;
   public MessageHeader c;
   public int d;
   public OneofItemMessage e;
   public RequestMetadata f;
   public CommandProto i;
   public ExtensionContainer k;
   private CommandProto o;
   private AuxiliaryData p;
   private byte memoizedIsInitialized;
   public ProtobufList g;
   public String h;
   public ProtobufList j;
   public ByteString l;
   public String m;
   public ByteString n;

   private CompositeRequestMessage() {
      this.g = emptyProtobufList();
      this.h = "";
      this.j = emptyProtobufList();
      // Result discarded.
      emptyProtobufList();
      ByteString empty = ByteString.EMPTY;
      this.l = empty;
      this.m = "";
      this.n = empty;
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      boolean initialized = true;
      Object result = null;
      switch(method.ordinal()) {
         case 0:
            return memoizedIsInitialized;
         case 1:
            if (arg0 == null) {
               initialized = false;
            }

            memoizedIsInitialized = (byte)(initialized ? 1 : 0);
            return null;
         case 2:
            Object[] objects = new Object[]{
               "b", "c", "d", RequestRangeValidator.RANGE_5, "e", "g", CommandProto.class, "h", "i", "o", "j", OneofPayloadMessageB.class, "f", "k", "l", "m", "n", "p"
            };
            return newMessageInfo(
               DEFAULT_INSTANCE,
               "\u0004\u000e\0\u0001\u0001\u0309\u000e\0\u0002\b\u0001\u1409\0\u0002\u180c\u0001\u0003\u1409\u0003\u0007\u041b\b\u1008\b\t\u1409\t\n\u1409\n\f\u001b\r\u1409\u0005\u000e\u1409\u000b\u0011\u100a\r\u0014\u1008\u000f\u0017\u100a\u0011\u0309\u1409\u000e",
               objects
            );
         case 3:
            return new CompositeRequestMessage();
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return result;
      }
   }

   static {
      CompositeRequestMessage instance = new CompositeRequestMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(CompositeRequestMessage.class, instance);
   }
}
