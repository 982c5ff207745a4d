package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class ContentSettingsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ContentSettingsProto defaultInstance;
   public int b;
   public Internal.ProtobufList e;
   public ByteString f;
   public EndpointProto c;
   public EndpointProto d;
   private byte memoizedIsInitialized = 2;

   private ContentSettingsProto() {
      this.e = emptyProtobufList();
      this.f = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = Byte.valueOf(this.memoizedIsInitialized);
            return result;
         case 1:
            this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
            result = null;
            return result;
         case 2:
            Object[] fieldNames = new Object[]{"b", "c", "d", "e", ExtensionContainer.class, "f"};
            String info = "\u0004\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0001\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u041B\u0005\u100A\u0003";
            result = newMessageInfo(defaultInstance, info, fieldNames);
            return result;
         case 3:
            result = new ContentSettingsProto();
            return result;
         case 4:
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
            return result;
         case 5:
            result = defaultInstance;
            return result;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            return result;
         default:
            result = null;
            return result;
      }
   }

   static {
      defaultInstance = new ContentSettingsProto();
      GeneratedMessageLite.registerDefaultInstance(ContentSettingsProto.class, defaultInstance);
   }
}
