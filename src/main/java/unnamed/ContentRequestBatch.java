package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentRequestBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ContentRequestBatch defaultInstance = new ContentRequestBatch();
   public ContentMessage b;
   public AuxiliaryMessage f;
   private ContentMessage l;
   public int e;
   public AuxiliaryMessage g;
   private ContentMessage m;
   public Internal.ProtobufList c;
   public Internal.ProtobufList d;
   private ContentMessage n;
   public ByteString h;
   public Internal.ProtobufList i;
   private CommandProto o;
   public Internal.ProtobufList j;
   private int k;
   private byte memoizedIsInitialized;

   private ContentRequestBatch() {
      this.memoizedIsInitialized = 2;
      this.c = emptyProtobufList();
      this.d = emptyProtobufList();
      this.h = ByteString.EMPTY;
      this.i = emptyProtobufList();
      this.j = emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
         case 2:
            Object[] objects = new Object[]{
               "k",
               "b",
               "c",
               ContentMessage.class,
               "m",
               "n",
               "d",
               TimedEntry.class,
               "f",
               "g",
               "h",
               "e",
               "i",
               CommandProto.class,
               "j",
               CommandProto.class,
               "o",
               "l"
            };
            String info = "\u0004\r\u0000\u0001\u0001\u0010\r\u0000\u0004\u000b\u0001\u1409\u0000\u0002\u041b\u0003\u1409\u0007\u0005\u1409\t\u0006\u041b\u0007\u1409\u0003\b\u1409\u0004\n\u100a\u0006\u000b\u1004\u0002\f\u041b\r\u041b\u000e\u1409\n\u0010\u1409\u0001";
            return newMessageInfo(defaultInstance, info, objects);
         case 3:
            return new ContentRequestBatch();
         case 4:
            return new GeneratedMessageLite.Builder(defaultInstance) {};
         case 5:
            return defaultInstance;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
         default:
            return null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ContentRequestBatch.class, defaultInstance);
   }
}
