package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat.FieldType;

public final class ActionCommand extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
   public static final ActionCommand DEFAULT_INSTANCE = new ActionCommand();
   public static final GeneratedExtension commandExtension;
   public int c;
   public int d;
   public Object f;
   public CommandProto g;
   public int i;
   public int k;
   public int l;
   public int m;
   public CommandRequest n;
   public boolean o;
   public boolean p;
   private CommandProto q;
   private CommandProto r;
   private CommandProto s;
   private CommandProto t;
   private NamedValue u;
   private NamedValue v;
   private NamedValue w;
   public int e = 0;
   private byte memoizedIsInitialized = 2;
   public String h = "";

   private ActionCommand() {
      ByteString emptyBytes = ByteString.EMPTY;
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
         Object[] fieldNames = new Object[]{"f", "e", "c", "d", "g", "h", "i", EnumValidators.FIELD_7_VERIFIER, "k", EnumValidators.FIELD_11_VERIFIER, "r", "m", EnumValidators.FIELD_13_VERIFIER, "l", EnumValidators.FIELD_14_VERIFIER, GroupProto.class, "s", "o", "p", "q", "u", "t", "w", "v", NamedValue.class, "n"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0013\u0001\u0002\u0003\u03e7\u0013\u0000\u0000\u000b\u0003;\u0000\u0004\u1409\u0000\u0005\u1008\u0005\u0007\u180c\u000b\u000b\u180c\f\f\u1409\u0002\r\u180c\u000e\u000e\u180c\r\u0013\u043c\u0000\u001a\u1409\u0003\u001c\u1007#\u001d\u1007$&\u1409\u0001-\u1409(1\u1409\u00042\u1409.4\u1409)?\u043c\u0000\u03e7\u1409\u001f", fieldNames);
      case 3:
         return new ActionCommand();
      case 4:
         return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ActionCommand.class, DEFAULT_INSTANCE);
      commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 461054335, FieldType.MESSAGE, ActionCommand.class);
   }
}
