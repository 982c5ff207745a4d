package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CheckedEmptyListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CheckedEmptyListMessage DEFAULT_INSTANCE = new CheckedEmptyListMessage();
   private byte memoizedIsInitialized = (byte)2;

   private CheckedEmptyListMessage() {
      this.emptyProtobufList();
   }

   static {
      registerDefaultInstance(CheckedEmptyListMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals: get/set memoized flag, message info, new instance, builder, default instance, parser.
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         case 2:
            Object info = "\u0004\u0000";
            Object[] objects = null;
            return newMessageInfo(DEFAULT_INSTANCE, (String)info, (Object[])objects);
         case 3:
            return new CheckedEmptyListMessage();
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
}
