package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionBlockPayloadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ActionBlockPayloadMessage DEFAULT_INSTANCE;
   // Field names are resolved by name from the message info below.
   public int b;
   public Object d;
   public ActionBlock f;
   public int g;
   public CloseCommandRenderer h;
   public CommandProto i;
   public CacheSection j;
   public ShelfOrDetail l;
   public ResponseBundle n;
   public ModeFlags o;
   public boolean p;
   public int q;
   public int s;
   public boolean t;
   public boolean u;
   public boolean w;
   private ItemList x;
   private ExtensionContainer y;
   public int c;
   private byte memoizedIsInitialized;
   
   public ByteString e;
   public Internal.ProtobufList k;
   public String m;
   public String r;
   public String v;
   
   static {
      DEFAULT_INSTANCE = new ActionBlockPayloadMessage();
      registerDefaultInstance(ActionBlockPayloadMessage.class, ActionBlockPayloadMessage.DEFAULT_INSTANCE);
   }
   
   private ActionBlockPayloadMessage() {
      super();
      this.c = 0;
      this.e = ByteString.EMPTY;
      this.memoizedIsInitialized = 2;
      this.k = emptyProtobufList();
      this.m = "";
      emptyProtobufList();
      this.r = "";
      this.v = "";
   }
   
   @Override
   protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
         case 0: {
            result = this.memoizedIsInitialized;
            return result;
         }
         case 1: {
            this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
            return null;
         }
         case 2: {
            result = newMessageInfo(ActionBlockPayloadMessage.DEFAULT_INSTANCE, "\u0001\u0018\u0001\u0001\u0001'\u0018\0\u0001\u0006\u0001\u100a\0\u0002\u1009\u0001\u0003\u1004\u0002\u0004\u1009\u0003\b\u1409\u0006\t\u1009\b\n\u041b\f\u1409\u0007\r\u1409\n\u000e\u1008\f\u0010\u1409\r\u0011\u1409\u000b\u0013\u1009\u000f\u0014:\0\u0017:\0\u0018\u1007\u0012\u001b\u1004\u0015\u001c:\0\u001e\u1008\u0017 \u1004\u0018\"\u1007\u001a%\u1007\u001d&\u1008\u001e'\u1007\u001f", new Object[]{"d", "c", "b", "e", "f", "g", "h", "i", "j", "k", TaggedValue.class, "x", "l", "m", "n", "y", "o", "p", "q", "r", "s", "t", "u", "v", "w"});
            return result;
         }
         case 3: {
            result = new ActionBlockPayloadMessage();
            return result;
         }
         case 4: {
            result = new GeneratedMessageLite.Builder(ActionBlockPayloadMessage.DEFAULT_INSTANCE) {};
            return result;
         }
         case 5: {
            result = ActionBlockPayloadMessage.DEFAULT_INSTANCE;
            return result;
         }
         case 6: {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(ActionBlockPayloadMessage.DEFAULT_INSTANCE);
            return result;
         }
         default: {
            return null;
         }
      }
   }
}
