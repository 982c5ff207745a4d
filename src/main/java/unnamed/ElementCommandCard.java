package unnamed;
import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ElementCommandCard extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ElementCommandCard DEFAULT_INSTANCE = new ElementCommandCard();
   private int b;
   private ElementMessage e;
   private ElementMessage f;
   private ElementMessage g;
   private ElementMessage h;
   private TrackingMessage i;
   private CommandProto c;
   private CommandProto d;
   private byte memoizedIsInitialized = 2;

   private ElementCommandCard() {
      // Only reads the shared constant, which initializes its class.
      ByteString defaultValue = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
            return null;
         case 2:
            Object[] fieldInfo = new Object[]{"b", "c", "d", "e", "g", "h", "i", "f"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u00042\u0007\u0000\u0000\u0007\u0004\u1409\u0007\u0007\u1409\t\t\u1409\u000b\r\u1409\u000f\u0012\u1409\u0011\u001b\u1409\u00182\u1409\u000e", fieldInfo);
         case 3:
            return new ElementCommandCard();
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
      GeneratedMessageLite.registerDefaultInstance(ElementCommandCard.class, DEFAULT_INSTANCE);
   }
}
