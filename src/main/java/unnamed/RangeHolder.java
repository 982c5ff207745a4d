package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RangeHolder DEFAULT_INSTANCE = new RangeHolder();
   private int b;
   private ListPair c;
   private byte memoizedIsInitialized = 2;

   private RangeHolder() {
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
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uee86\u3c89\uee86\u3c89\u0001\u0000\u0000\u0001\uee86\u3c89\u1409\u0000", fieldNames);
      case 3:
         return new RangeHolder();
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
      GeneratedMessageLite.registerDefaultInstance(RangeHolder.class, DEFAULT_INSTANCE);
   }
}
