package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class RowActionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RowActionMessage DEFAULT_INSTANCE = new RowActionMessage();
   public int b;
   public TypedReferenceValue c;
   public ItemMessage d;
   public ItemMessage e;
   public TypedValue3 f;
   public boolean g;
   private byte memoizedIsInitialized = 2;
   public ByteString h = ByteString.EMPTY;

   static {
      registerDefaultInstance(RowActionMessage.class, DEFAULT_INSTANCE);
   }

   private RowActionMessage() {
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
            Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "h"};
            String info = "\u0001\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1007\u0004\u0007\u100a\u0006";
            result = newMessageInfo(DEFAULT_INSTANCE, info, objects);
            break;
         case 3:
            result = new RowActionMessage();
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
