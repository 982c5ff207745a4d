package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class LinkInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final LinkInfo DEFAULT_INSTANCE;
   public int b;
   private ExtensionContainer d;
   public ImageSource c;
   private byte memoizedIsInitialized;

   private LinkInfo() {
      this.memoizedIsInitialized = 2;
      this.emptyProtobufList();
      ByteString empty = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
         return null;
      case 2:
         Object[] objects = new Object[]{"b", "d", "c"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0005\n\u0002\u0000\u0000\u0001\u0005\u1409\u0003\n\u1009\b", objects);
      case 3:
         return new LinkInfo();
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
      LinkInfo info = new LinkInfo();
      GeneratedMessageLite.registerDefaultInstance(LinkInfo.class, DEFAULT_INSTANCE = info);
   }
}
