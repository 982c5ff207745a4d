package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * An entity key as stored and sent in URL-safe Base64: the entity id (field 2, bit 8), its type
 * (field 4, bit 1), the key format (field 5, bit 2) and an optional payload (field 6, bit 4).
 * Field numbers, wire types and presence bits are those EncodedProtoParser reads and sets.
 */
public final class RawEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RawEvent DEFAULT_INSTANCE;
   // Field names are resolved by name from the message info.
   public int bitField0;
   public ByteString entityId = ByteString.EMPTY;
   public long typeId;
   public int keyFormat;
   public ByteString payload = ByteString.EMPTY;
   // Key formats 0 to 2 are known, the range EnumNumberHelpers.mapInt3 accepts.
   private static final Internal.EnumVerifier KEY_FORMAT_VERIFIER = number -> number >= 0 && number <= 2;

   private RawEvent() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         // No required fields, so every instance is initialized.
         return (byte) 1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"bitField0", "entityId", "typeId", "keyFormat", KEY_FORMAT_VERIFIER, "payload"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0002\u0006\u0004\u0000\u0000\u0000\u0002\u100a\u0003\u0004\u1002\u0000\u0005\u180c\u0001\u0006\u100a\u0002", objects);
      case 3:
         return new RawEvent();
      case 4:
         return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 7:
      default:
         return null;
      }
   }

   static {
      DEFAULT_INSTANCE = new RawEvent();
      GeneratedMessageLite.registerDefaultInstance(RawEvent.class, DEFAULT_INSTANCE);
   }
}
