package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

/**
 * collection of items
 */
public final class ListHolderMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ListHolderMessage2 DEFAULT_INSTANCE;
   public ResponseHeader b;
   private Details e;
   private int d;
   public ProtobufList c;
   private byte memoizedIsInitialized = 2;

   private ListHolderMessage2() {
      emptyProtobufList();
      this.c = emptyProtobufList();
      ByteString emptyBytes = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Runtime hooks of the message, selected by the ordinal of the requested operation.
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         byte isInitialized;
         if (arg0 == null) {
            isInitialized = 0;
         } else {
            isInitialized = 1;
         }

         this.memoizedIsInitialized = (byte)isInitialized;
         return null;
      case 2:
         Object[] objects = new Object[]{"d", "b", "c", CommandProto.class, "e"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0309\u0003\u0000\u0001\u0003\u0001\u1409\u0000\u0006\u041b\u0309\u1409\u0006", objects);
      case 3:
         return new ListHolderMessage2();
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
      ListHolderMessage2 defaultInstance = new ListHolderMessage2();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(ListHolderMessage2.class, defaultInstance);
   }
}
