package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ComplexLayout extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ComplexLayout DEFAULT_INSTANCE = new ComplexLayout();
   private int b;
   private int c;
   private ItemListProto d;
   private ItemListProto e;
   private CommandProto f;
   private CommandProto g;
   private ItemListProto h;
   private NamedValue i;
   private ProfileEntry j;
   private ItemListProto k;
   private ItemListProto l;
   private CommandProto m;
   private CommandProto n;
   private NamedValue o;
   private CommandProto p;
   private CommandProto q;
   private CommandProto r;
   private CommandProto s;
   private CommandProto t;
   private CommandProto u;
   private MainContainer v;
   private CommandProto w;
   private NamedValue x;
   private NamedValue y;
   private NamedValue z;
   private byte memoizedIsInitialized;

   private ComplexLayout() {
      this.memoizedIsInitialized = 2;
      this.emptyProtobufList();
      this.emptyProtobufList();
      ByteString emptyBytes = ByteString.EMPTY;
      this.emptyProtobufList();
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
         Object[] fieldNames = new Object[]{"b", "c", "f", "j", "k", "m", "p", "q", "r", "s", "t", "h", "u", "v", "w", "n", "o", "g", "x", "y", "z", "d", "l", "i", "e"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0017\u0000\u0002\u0007?\u0017\u0000\u0000\u0017\u0007\u1409\u0006\u0012\u1409\u0012\u0016\u1409\u0014\u001c\u1409\u0018\u001d\u1409\u001b\u001e\u1409\u001c\"\u1409\u001e#\u1409\u001f$\u1409 %\u1409\r'\u1409!(\u1409\")\u1409#2\u1409\u00194\u1409\u001a5\u1409\f6\u1409&8\u1409'9\u1409(;\u1409\u0003=\u1409\u0015>\u1409\u000e?\u1409\u0004", fieldNames);
      case 3:
         return new ComplexLayout();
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
      GeneratedMessageLite.registerDefaultInstance(ComplexLayout.class, DEFAULT_INSTANCE);
   }
}
