package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ValueWrapper2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ValueWrapper2 DEFAULT_INSTANCE = new ValueWrapper2();
   private int b;
   private CommandProto c;
   private byte memoizedIsInitialized = 2;

   private ValueWrapper2() {
      ByteString emptyBytes = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
         return null;
      case 2:
         // field names are resolved reflectively by the schema string
         Object[] fieldNames = new Object[]{"b", "c"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\b\b\u0001\u0000\u0000\u0001\b\u1409\u0002", fieldNames);
      case 3:
         return new ValueWrapper2();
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
      GeneratedMessageLite.registerDefaultInstance(ValueWrapper2.class, DEFAULT_INSTANCE);
   }
}
