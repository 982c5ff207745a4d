package unnamed;

import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class PlayerResponseProto extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
   public static final PlayerResponseProto DEFAULT_INSTANCE;
   public TrackingConfig A;
   public ResponseMarker B;
   public ExtensionContainer E;
   public ExtensionContainer F;
   public AuxiliaryData I;
   public PlaybackStateInfo J;
   private AttachmentMessage L;
   private WrappedPayloadMessage M;
   private AppConfigMessage N;
   private SegmentInfo O;
   private RenderState P;
   public int bitField0;
   public int bitField1;
   public ResponseContext responseContext;
   public ResponseStatus e;
   public TrackSelection f;
   public MediaFormatMessage mediaFormat;
   public StreamingDataOuterClass$StreamingData streamingData;
   public PlaybackSettings i;
   public PlayerSettings k;
   public ContentDetails l;
   public ResponseAnnotation o;
   public OneofValueMessageA q;
   public ExtensionContainer r;
   public PlaybackConfigMessage s;
   public ResponseOverlay z;
   private byte memoizedIsInitialized;
   public ProtobufList m;
   public ProtobufList n;
   public ProtobufList p;
   public ProtobufList t;
   public ByteString u;
   public String v;
   public String w;
   public ByteString x;
   public ProtobufList y;
   public ProtobufList itemLists;
   public ProtobufList D;
   public ProtobufList G;
   public ProtobufList H;
   public ByteString K;

   private PlayerResponseProto() {
      this.m = emptyProtobufList();
      // The bare calls below discard their results.
      emptyProtobufList();
      this.n = emptyProtobufList();
      this.p = emptyProtobufList();
      this.t = emptyProtobufList();
      ByteString empty = ByteString.EMPTY;
      this.u = empty;
      this.v = "";
      this.w = "";
      this.x = empty;
      emptyProtobufList();
      this.y = emptyProtobufList();
      this.itemLists = emptyProtobufList();
      emptyProtobufList();
      this.D = emptyProtobufList();
      emptyProtobufList();
      this.G = emptyProtobufList();
      this.H = emptyProtobufList();
      emptyProtobufList();
      this.K = empty;
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      boolean initialized = true;
      Object result = null;
      switch(method.ordinal()) {
         case 0:
            return memoizedIsInitialized;
         case 1:
            if (arg0 == null) {
               initialized = false;
            }

            memoizedIsInitialized = (byte)(initialized ? 1 : 0);
            return null;
         case 2:
            Object[] objects = new Object[]{
               "bitField0", "bitField1", "responseContext", "f", "streamingData", "i", "m", MediaDescriptor.class, "k", "o", "mediaFormat", "p", OneofHolder.class, "l", "e",
               "q", "r", "u", "s", "v", "w", "t", TrackingMessage.class, "L", "z", "M", "A", "B", "y", CommandProto.class,
               "itemLists", ItemListMessage3.class, "E", "N", "O", "F", "G", CueRangeContainer.class, "D", MarkerEntry.class, "P",
               "n", ExtensionContainer.class, "x", "H", CueRangeSetGroup.class, "J", "K", "I"
            };
            return newMessageInfo(
               DEFAULT_INSTANCE,
               "\u0001&\0\u0002\u0001\u0309&\0\t\u001b\u0001\u1409\0\u0002\u1409\u0002\u0004\u1409\u0004\u0006\u1009\u0005\u0007\u041b\t\u1009\u0006\n\u1409\b\u000b\u1409\u0003\r\u041b\u000e\u1409\u0007\u000f\u1409\u0001\u0010\u1009\t\u0011\u1409\n\u0015\u100a\u0010\u0016\u1009\u000e\u0017\u1008\u0011\u0019\u1008\u0012\u001e\u041b#\u1409\u0017&\u1409\u0018*\u1409\u001c,\u1409\u001d.\u1409\u001e1\u041b3\u041b6\u1409!8\u1409#:\u1409$=\u1409&>\u041b?\u041b@\u1009'D\u041bE\u100a\u0014G\u041bJ\u1009-K\u100a.\u0309\u1409)",
               objects
            );
         case 3:
            return new PlayerResponseProto();
         case 4:
            return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return result;
      }
   }

   static {
      PlayerResponseProto instance = new PlayerResponseProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(PlayerResponseProto.class, instance);
   }
}
