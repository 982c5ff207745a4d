package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RowEntryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RowEntryMessage DEFAULT_INSTANCE = new RowEntryMessage();
   public int b;
   public ItemMessage c;
   public Dimensions3 d;
   public CommandProto e;
   public AuxiliaryMessage f;
   private byte memoizedIsInitialized = 2;
   public ByteString g = ByteString.EMPTY;

   static {
      registerDefaultInstance(RowEntryMessage.class, DEFAULT_INSTANCE);
   }

   private RowEntryMessage() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result = null;
      switch (method.ordinal()) {
         case 0:
            result = this.memoizedIsInitialized;
            break;
         case 1:
            byte initialized;
            if (arg1 == null) {
               initialized = 0;
            } else {
               initialized = 1;
            }

            this.memoizedIsInitialized = initialized;
            break;
         case 2:
            Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g"};
            String info = "\u0004\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1009\u0003\u0006\u100a\u0005";
            result = newMessageInfo(DEFAULT_INSTANCE, info, objects);
            break;
         case 3:
            result = new RowEntryMessage();
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }

      return result;
   }
}
