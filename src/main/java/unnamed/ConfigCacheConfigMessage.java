package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class ConfigCacheConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private byte memoized;
   public static final ConfigCacheConfigMessage DEFAULT_INSTANCE = new ConfigCacheConfigMessage();
   public int b;
   public int c;
   public String d;
   public String e;
   public int f;
   public String h;
   public boolean i;
   public float k;
   public String l;
   public int p;
   private ConfigCache D;
   public String g;
   public LevelMessage t;
   public MapFieldLite u;
   public String m;
   public String o;
   public boolean v;
   public int w;
   public boolean y;
   public boolean j;
   public RecordPairMessage z;
   public ByteString A;
   public String B;
   public String C;
   public int x;
   public WindowMessage n;
   public ConfigContext q;
   public DetailMessage r;
   public RevisionMessage s;

   private ConfigCacheConfigMessage() {
      this.u = MapFieldLite.emptyMapField();
      this.memoized = 2;
      this.d = "";
      this.e = "";
      this.g = "";
      this.h = "";
      emptyProtobufList();
      this.l = "";
      this.m = "";
      this.o = "";
      this.A = ByteString.EMPTY;
      this.B = "";
      this.C = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = this.memoized;
            break;
         case 1:
            this.memoized = arg0 != null ? (byte)1 : 0;
            result = null;
            break;
         case 2:
            WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
            MapEntryLite mapEntry = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
            Object[] objects = new Object[]{"b", "c", "d", "e", "f", "h", "i", "k", "l", "p", ConfigEnumVerifiers.VALIDATOR_8, "g", "t", "u", mapEntry, "v", "D", "w", FieldEnumVerifiers.CONFIG_RETRY_VERIFIER, "y", "j", "z", "A", "B", "o", "m", "C", "x", "n", "q", "r", "s"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001b\u0000\u0002\u0001\uf49c\u4129\u001b\u0001\u0000\u0002\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u100b\u0002\u0005\u1008\u0005\u0006\u1007\u0006\u0007\u1001\b\t\u1008\u000b\f\u180c\u0012\r\u1008\u0003\u0010\u1009\u0018\u00122\u0014\u1007\u001c\u0015\u1409\u001d\u0016\u180c\u001e\u0017\u1007 \u0019\u1007\u0007\u001a\u1009\"\u001c\u100a$ \u1008'!\u1008\u000f'\u1008\f)\u1008-+\u1004\u001f\uf70f\u207e\u1009\u000e\ue8f4\u2614\u1009\u0013\ue6d2\u2e0f\u1009\u0015\uf49c\u4129\u1409\u0017", objects);
            break;
         case 3:
            result = new ConfigCacheConfigMessage();
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            break;
         default:
            result = null;
      }

      return result;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ConfigCacheConfigMessage.class, DEFAULT_INSTANCE);
   }
}
