package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class SwipeableRowMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SwipeableRowMessage DEFAULT_INSTANCE = new SwipeableRowMessage();
   public int b;
   public ArtworkThumbnail c;
   public int d;
   public int e;
   public AuxiliaryMessage f;
   public CommandProto g;
   private byte memoizedIsInitialized = 2;
   public String h;

   static {
      registerDefaultInstance(SwipeableRowMessage.class, DEFAULT_INSTANCE);
   }

   private SwipeableRowMessage() {
      ByteString empty = ByteString.EMPTY;
      this.h = "";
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
            Object[] objects = new Object[]{"b", "c", "d", SwipeableRowEnumVerifiers.swipeableRowFirstVerifier, "e", SwipeableRowEnumVerifiers.swipeableRowSecondVerifier, "f", "g", "h"};
            String info = "\u0001\u0006\u0000\u0001\u0001\b\u0006\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u0006\u1009\u0005\u0007\u1409\u0006\b\u1008\u0007";
            result = newMessageInfo(DEFAULT_INSTANCE, info, objects);
            break;
         case 3:
            result = new SwipeableRowMessage();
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
