package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class DocumentSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final DocumentSettings DEFAULT_INSTANCE;
   // Field names are resolved by name from the message info.
   public ExtensionContainer b;
   private int j;
   public int d;
   public int g;
   public Layout e;
   public CommandProto h;
   public ProtobufList c;
   public ProtobufList f;
   public ByteString i;
   private Spec k;
   private Spec l;
   private ExtensionContainer m;
   private Layout n;
   private byte memoizedIsInitialized;

   private DocumentSettings() {
      this.memoizedIsInitialized = 2;
      this.c = emptyProtobufList();
      this.f = emptyProtobufList();
      this.i = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      int ordinal = method.ordinal();
      boolean initialized = true;
      switch (ordinal) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            if (arg0 == null) {
               initialized = false;
            }

            this.memoizedIsInitialized = (byte)(initialized ? 1 : 0);
            return null;
         case 2:
            Object[] objects = new Object[]{"j", "k", "l", "c", CacheValue.class, "e", "n", "f", CommandProto.class, "i", "g", "h", "d", Constants.FIELD_T, "m", "b"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\u0000\u0001\u0001\u000e\f\u0000\u0002\t\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u041b\u0004\u1409\u0005\u0005\u1409\u0006\u0006\u041b\t\u100a\u000b\n\u1004\b\u000b\u1409\t\f\u180c\u0004\r\u1409\u0002\u000e\u1409\u0003", objects);
         case 3:
            return new DocumentSettings();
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
      DEFAULT_INSTANCE = new DocumentSettings();
      registerDefaultInstance(DocumentSettings.class, DEFAULT_INSTANCE);
   }
}
