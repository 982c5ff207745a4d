/*
 * Turns an EntityDescriptorProto event into at most one protobuf message for a consumer. Presence
 * comes from four int masks, bitField0 to bitField3, covering field1 to field108. Field n is
 * tested with bit (n - 1) % 32 of bitField((n - 1) / 32). Tests run in ascending field order, so
 * when several bits are set the lowest-numbered field wins and the others are not read. The class
 * holds no state, getFilter always returns one shared filter, and HeaderSectionAdapter passes a
 * new instance to setListener in onSetup.
 */
package unnamed;
import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Has no instance fields, so what onEvent does depends only on the object and consumer passed in,
 * and any two instances behave the same.
 */
public final class ValueSelector implements EventHandler {

    /**
     * Built once when the class initialises; every getFilter call on any instance returns this
     * same object.
     */
    private static final Filter EMPTY_VALUE = new IndexedFilter(1);

    @Override
    public final Filter getFilter() {
        return EMPTY_VALUE;
    }

    /**
     * Empty because no per-event state is ever stored, so there is nothing for clear to release or
     * reset.
     */
    @Override
    public final void clear() {
    }

    // Hands the first present field (lowest bit first) to the consumer, falling back to that field's default instance.
    @Override
    public final void onEvent(Object obj, Consumer consumer) {
        // Typed as GeneratedMessageLite so one variable can hold whichever of the 108 message
        // types is chosen; it ends up null only when no tested bit is set.
        GeneratedMessageLite messageLite;
        // The cast lets null through but throws ClassCastException for any other type, so callers
        // must pass an EntityDescriptorProto or null. Each test below repeats the null check, so a
        // null event falls through all 108 tests to the final else and the consumer is not called.
        EntityDescriptorProto entityDescriptorProto = (EntityDescriptorProto) obj;
        // Masks double from 1 up to 0x80000000 within each bit field. Example: bitField0 = 10
        // (binary 1010) fails this test for bit 0 and passes the next one for bit 1, yielding
        // field2. field4, whose bit is also set, is never read.
        if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 1) != 0) {
            messageLite = entityDescriptorProto.field1;
            // A set bit with a null field still produces a message, because the type's default
            // instance stands in. The consumer therefore gets a non-null value whenever any tested
            // bit is set. Every branch below follows the same read-then-default pattern.
            if (messageLite == null) {
                messageLite = Message1.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 2) != 0) {
            // Reached only when bit 0 of bitField0 is clear. The order of the tests is the
            // priority, so moving a branch changes which field wins when several bits are set.
            messageLite = entityDescriptorProto.field2;
            if (messageLite == null) {
                messageLite = Metadata2.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 4) != 0) {
            // 4 is bit 2, field3. Example: bitField0 = 12 (binary 1100) skips bits 0 and 1 and
            // stops here, leaving field4 unread.
            messageLite = entityDescriptorProto.field3;
            if (messageLite == null) {
                messageLite = SessionRequest.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 8) != 0) {
            // 8 is bit 3, field4, reached only when bits 0 to 2 of bitField0 are all clear.
            messageLite = entityDescriptorProto.field4;
            if (messageLite == null) {
                messageLite = ConversationSnapshot.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 16) != 0) {
            // 16 is 1 << 4, bit 4, hence field5. The masks are written in decimal, and each is
            // double the one tested just before it.
            messageLite = entityDescriptorProto.field5;
            if (messageLite == null) {
                messageLite = Message5.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 32) != 0) {
            // 32 = 1 << 5 selects field6; with bitField0 = 96 (bits 5 and 6 set) field6 wins over
            // field7.
            messageLite = entityDescriptorProto.field6;
            if (messageLite == null) {
                messageLite = Message6.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 64) != 0) {
            messageLite = entityDescriptorProto.field7;
            if (messageLite == null) {
                messageLite = Message7.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 128) != 0) {
            // 128 = 1 << 7 selects field8. Each default type is named separately from its field,
            // so when a branch is edited the field and its default type must stay paired. If they
            // were mismatched, the consumer would be handed a message of another type.
            messageLite = entityDescriptorProto.field8;
            if (messageLite == null) {
                messageLite = KeyType.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 256) != 0) {
            messageLite = entityDescriptorProto.field9;
            if (messageLite == null) {
                messageLite = Message9.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 512) != 0) {
            // 512 = 1 << 9 selects field10; any lower set bit of bitField0 would already have
            // ended the chain.
            messageLite = entityDescriptorProto.field10;
            if (messageLite == null) {
                messageLite = Message10.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 1024) != 0) {
            messageLite = entityDescriptorProto.field11;
            if (messageLite == null) {
                messageLite = Message11.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 2048) != 0) {
            // 2048 = 1 << 11, so field12. Example: bitField0 = 6144 (2048 | 4096) stops here and
            // field13 is not consulted.
            messageLite = entityDescriptorProto.field12;
            if (messageLite == null) {
                messageLite = ColorPalette.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 4096) != 0) {
            messageLite = entityDescriptorProto.field13;
            if (messageLite == null) {
                messageLite = DetailContainer.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 8192) != 0) {
            messageLite = entityDescriptorProto.field14;
            if (messageLite == null) {
                messageLite = PlayerState.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 16384) != 0) {
            messageLite = entityDescriptorProto.field15;
            if (messageLite == null) {
                messageLite = Message15.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 32768) != 0) {
            // 32768 = 1 << 15 covers field16, the top bit of the lower half of bitField0.
            messageLite = entityDescriptorProto.field16;
            if (messageLite == null) {
                messageLite = Message16.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 65536) != 0) {
            messageLite = entityDescriptorProto.field17;
            if (messageLite == null) {
                messageLite = Message17.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 131072) != 0) {
            // 131072 = 1 << 17, so field18 by the (n - 1) % 32 rule.
            messageLite = entityDescriptorProto.field18;
            if (messageLite == null) {
                messageLite = VersionInfo.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 262144) != 0) {
            messageLite = entityDescriptorProto.field19;
            if (messageLite == null) {
                messageLite = ResourceSet.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 524288) != 0) {
            // 524288 = 1 << 19, which by the (n - 1) % 32 rule is field20. Example: bitField0 =
            // 524288 with bits 0 to 18 clear reaches this branch after 19 failed tests.
            messageLite = entityDescriptorProto.field20;
            if (messageLite == null) {
                messageLite = Message20.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 1048576) != 0) {
            messageLite = entityDescriptorProto.field21;
            if (messageLite == null) {
                messageLite = AccountSettings.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 2097152) != 0) {
            messageLite = entityDescriptorProto.field22;
            if (messageLite == null) {
                messageLite = Message22.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 4194304) != 0) {
            messageLite = entityDescriptorProto.field23;
            if (messageLite == null) {
                messageLite = Message23.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 8388608) != 0) {
            // 8388608 = 1 << 23 selects field24. An event whose only set bit is this one passes
            // the consumer field24, or Message24's default instance if that field is null.
            messageLite = entityDescriptorProto.field24;
            if (messageLite == null) {
                messageLite = Message24.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 16777216) != 0) {
            messageLite = entityDescriptorProto.field25;
            if (messageLite == null) {
                messageLite = Message25.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 33554432) != 0) {
            // 33554432 = 1 << 25 selects field26. Only the lowest set bit matters, so setting
            // higher bits in bitField0 never changes this choice.
            messageLite = entityDescriptorProto.field26;
            if (messageLite == null) {
                messageLite = Message26.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 67108864) != 0) {
            messageLite = entityDescriptorProto.field27;
            if (messageLite == null) {
                messageLite = PairRecord4.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 134217728) != 0) {
            messageLite = entityDescriptorProto.field28;
            if (messageLite == null) {
                messageLite = Message28.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 268435456) != 0) {
            // 268435456 = 1 << 28 for field29; the remaining bitField0 tests cover bits 29, 30 and
            // 31.
            messageLite = entityDescriptorProto.field29;
            if (messageLite == null) {
                messageLite = TripleRecord2.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 536870912) != 0) {
            messageLite = entityDescriptorProto.field30;
            if (messageLite == null) {
                messageLite = Message30.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 1073741824) != 0) {
            // 1073741824 = 1 << 30, the largest positive power of two an int can hold, selects
            // field31.
            messageLite = entityDescriptorProto.field31;
            if (messageLite == null) {
                messageLite = FourItemsMessage.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField0 & 0x80000000) != 0) {
            // 0x80000000 is bit 31, the sign bit, so bitField0 is negative whenever this bit is
            // set. The != 0 test still matches here, where a > 0 test would not. This is the last
            // field governed by bitField0.
            messageLite = entityDescriptorProto.field32;
            if (messageLite == null) {
                messageLite = ListIntProtoMessage.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 1) != 0) {
            // The tests move to bitField1 for field33 to field64 and are reached only when every
            // bit of bitField0 is clear. Example: bitField0 = 1 and bitField1 = 1 gives field1,
            // not field33.
            messageLite = entityDescriptorProto.field33;
            if (messageLite == null) {
                messageLite = Message33.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 2) != 0) {
            messageLite = entityDescriptorProto.field34;
            if (messageLite == null) {
                messageLite = Message34.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 4) != 0) {
            messageLite = entityDescriptorProto.field35;
            if (messageLite == null) {
                messageLite = Message35.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 8) != 0) {
            messageLite = entityDescriptorProto.field36;
            if (messageLite == null) {
                messageLite = Message36.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 16) != 0) {
            // 16 in bitField1 is bit 4, field37 (36 % 32 = 4). The same masks as in bitField0
            // repeat here, shifted by 32 field numbers.
            messageLite = entityDescriptorProto.field37;
            if (messageLite == null) {
                messageLite = Message37.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 32) != 0) {
            messageLite = entityDescriptorProto.field38;
            if (messageLite == null) {
                messageLite = Message38.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 64) != 0) {
            messageLite = entityDescriptorProto.field39;
            if (messageLite == null) {
                messageLite = ContainerMessage6.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 128) != 0) {
            // For field40, n - 1 = 39 gives bitField1 (39 / 32 = 1) and bit 7 (39 % 32 = 7), so
            // the mask is 128.
            messageLite = entityDescriptorProto.field40;
            if (messageLite == null) {
                messageLite = CacheTagRequest.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 256) != 0) {
            // 256 = 1 << 8 in bitField1: 40 / 32 = 1 and 40 % 32 = 8, hence field41.
            messageLite = entityDescriptorProto.field41;
            if (messageLite == null) {
                messageLite = CacheKeyRequest.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 512) != 0) {
            messageLite = entityDescriptorProto.field42;
            if (messageLite == null) {
                messageLite = CacheWriteRequest.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 1024) != 0) {
            messageLite = entityDescriptorProto.field43;
            if (messageLite == null) {
                messageLite = CachePageResponse.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 2048) != 0) {
            messageLite = entityDescriptorProto.field44;
            if (messageLite == null) {
                messageLite = CachePageReply.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 4096) != 0) {
            // 4096 = 1 << 12 in bitField1 gives field45, since 44 % 32 = 12.
            messageLite = entityDescriptorProto.field45;
            if (messageLite == null) {
                messageLite = CachePageRequest.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 8192) != 0) {
            messageLite = entityDescriptorProto.field46;
            if (messageLite == null) {
                messageLite = CacheSnapshotRequest.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 16384) != 0) {
            messageLite = entityDescriptorProto.field47;
            if (messageLite == null) {
                messageLite = CacheStoreRequest.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 32768) != 0) {
            messageLite = entityDescriptorProto.field48;
            if (messageLite == null) {
                messageLite = CacheLoadRequest.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 65536) != 0) {
            // 65536 = 1 << 16 in bitField1 covers field49, since 48 % 32 = 16.
            messageLite = entityDescriptorProto.field49;
            if (messageLite == null) {
                messageLite = CacheReadRequest.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 131072) != 0) {
            messageLite = entityDescriptorProto.field50;
            if (messageLite == null) {
                messageLite = Message50.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 262144) != 0) {
            messageLite = entityDescriptorProto.field51;
            if (messageLite == null) {
                messageLite = CacheStatsRequest.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 524288) != 0) {
            messageLite = entityDescriptorProto.field52;
            if (messageLite == null) {
                messageLite = CacheFlushRequest.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 1048576) != 0) {
            // 1048576 = 1 << 20, and 52 % 32 = 20, so this is field53.
            messageLite = entityDescriptorProto.field53;
            if (messageLite == null) {
                messageLite = MediaRequest2.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 2097152) != 0) {
            messageLite = entityDescriptorProto.field54;
            if (messageLite == null) {
                messageLite = MediaResponse.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 4194304) != 0) {
            messageLite = entityDescriptorProto.field55;
            if (messageLite == null) {
                messageLite = MediaEvent.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 8388608) != 0) {
            messageLite = entityDescriptorProto.field56;
            if (messageLite == null) {
                messageLite = CacheSnapshotReply.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 16777216) != 0) {
            // 16777216 = 1 << 24 covers field57 (56 % 32 = 24).
            messageLite = entityDescriptorProto.field57;
            if (messageLite == null) {
                messageLite = PlayerConfigClientSession.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 33554432) != 0) {
            messageLite = entityDescriptorProto.field58;
            if (messageLite == null) {
                messageLite = Message58.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 67108864) != 0) {
            messageLite = entityDescriptorProto.field59;
            if (messageLite == null) {
                messageLite = Message59.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 134217728) != 0) {
            messageLite = entityDescriptorProto.field60;
            if (messageLite == null) {
                messageLite = Message60.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 268435456) != 0) {
            // 268435456 = 1 << 28 in bitField1 is field61 (60 % 32 = 28).
            messageLite = entityDescriptorProto.field61;
            if (messageLite == null) {
                messageLite = Message61.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 536870912) != 0) {
            messageLite = entityDescriptorProto.field62;
            if (messageLite == null) {
                messageLite = SessionState.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 1073741824) != 0) {
            messageLite = entityDescriptorProto.field63;
            if (messageLite == null) {
                messageLite = ThumbnailRenderer.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField1 & 0x80000000) != 0) {
            // Bit 31 of bitField1, again the sign bit, is field64 and closes the second bit field.
            // As with bitField0, a negative bitField1 is still caught by the != 0 test.
            messageLite = entityDescriptorProto.field64;
            if (messageLite == null) {
                messageLite = ThreeFieldMessage6.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 1) != 0) {
            // bitField2 governs field65 to field96 and is consulted only when bitField0 and
            // bitField1 are both zero. Example: bitField1 = 0x80000000 with bitField2 = 1 yields
            // field64, not field65.
            messageLite = entityDescriptorProto.field65;
            if (messageLite == null) {
                messageLite = Message65.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 2) != 0) {
            messageLite = entityDescriptorProto.field66;
            if (messageLite == null) {
                messageLite = LayoutInfo.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 4) != 0) {
            messageLite = entityDescriptorProto.field67;
            if (messageLite == null) {
                messageLite = DocumentSettings2.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 8) != 0) {
            messageLite = entityDescriptorProto.field68;
            if (messageLite == null) {
                messageLite = Message68.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 16) != 0) {
            // 16 in bitField2 is field69 (68 % 32 = 4). This is the same mask as for field5 and
            // field37, told apart only by which bit field is read.
            messageLite = entityDescriptorProto.field69;
            if (messageLite == null) {
                messageLite = Message69.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 32) != 0) {
            messageLite = entityDescriptorProto.field70;
            if (messageLite == null) {
                messageLite = Message70.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 64) != 0) {
            // 64 = 1 << 6 in bitField2; 70 / 32 = 2 and 70 % 32 = 6, so field71.
            messageLite = entityDescriptorProto.field71;
            if (messageLite == null) {
                messageLite = Message71.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 128) != 0) {
            messageLite = entityDescriptorProto.field72;
            if (messageLite == null) {
                messageLite = ExtendedRecordMessage.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 256) != 0) {
            messageLite = entityDescriptorProto.field73;
            if (messageLite == null) {
                messageLite = PairRecord5.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 512) != 0) {
            messageLite = entityDescriptorProto.field74;
            if (messageLite == null) {
                messageLite = LargeRecord.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 1024) != 0) {
            // 1024 = 1 << 10 in bitField2 is field75 (74 % 32 = 10).
            messageLite = entityDescriptorProto.field75;
            if (messageLite == null) {
                messageLite = Message75.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 2048) != 0) {
            messageLite = entityDescriptorProto.field76;
            if (messageLite == null) {
                messageLite = Message76.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 4096) != 0) {
            messageLite = entityDescriptorProto.field77;
            if (messageLite == null) {
                messageLite = CodeRecord.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 8192) != 0) {
            messageLite = entityDescriptorProto.field78;
            if (messageLite == null) {
                messageLite = Message78.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 16384) != 0) {
            messageLite = entityDescriptorProto.field79;
            if (messageLite == null) {
                messageLite = TwoFieldRecord.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 32768) != 0) {
            messageLite = entityDescriptorProto.field80;
            if (messageLite == null) {
                // This default comes from a static field named defaultInstance rather than
                // DEFAULT_INSTANCE but plays the same role; field92 and field99 use the same form.
                messageLite = PairListMessage.defaultInstance;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 65536) != 0) {
            messageLite = entityDescriptorProto.field81;
            if (messageLite == null) {
                messageLite = Message81.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 131072) != 0) {
            messageLite = entityDescriptorProto.field82;
            if (messageLite == null) {
                messageLite = Message82.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 262144) != 0) {
            messageLite = entityDescriptorProto.field83;
            if (messageLite == null) {
                messageLite = Message83.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 524288) != 0) {
            messageLite = entityDescriptorProto.field84;
            if (messageLite == null) {
                messageLite = Message84.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 1048576) != 0) {
            messageLite = entityDescriptorProto.field85;
            if (messageLite == null) {
                messageLite = AlbumMessage.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 2097152) != 0) {
            messageLite = entityDescriptorProto.field86;
            if (messageLite == null) {
                messageLite = AlbumInfoMessage.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 4194304) != 0) {
            // 4194304 = 1 << 22 in bitField2 is field87 (86 % 32 = 22).
            messageLite = entityDescriptorProto.field87;
            if (messageLite == null) {
                messageLite = ManyFieldMessage.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 8388608) != 0) {
            messageLite = entityDescriptorProto.field88;
            if (messageLite == null) {
                messageLite = Track.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 16777216) != 0) {
            messageLite = entityDescriptorProto.field89;
            if (messageLite == null) {
                messageLite = Message89.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 33554432) != 0) {
            messageLite = entityDescriptorProto.field90;
            if (messageLite == null) {
                messageLite = Message90.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 67108864) != 0) {
            messageLite = entityDescriptorProto.field91;
            if (messageLite == null) {
                messageLite = PredictorConfig.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 134217728) != 0) {
            // 134217728 = 1 << 27 in bitField2 gives field92 (91 % 32 = 27).
            messageLite = entityDescriptorProto.field92;
            if (messageLite == null) {
                messageLite = ShareSession.defaultInstance;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 268435456) != 0) {
            messageLite = entityDescriptorProto.field93;
            if (messageLite == null) {
                messageLite = Message93.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 536870912) != 0) {
            messageLite = entityDescriptorProto.field94;
            if (messageLite == null) {
                messageLite = LargeRendererRequest.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 1073741824) != 0) {
            messageLite = entityDescriptorProto.field95;
            if (messageLite == null) {
                messageLite = ColorPalette2.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField2 & 0x80000000) != 0) {
            // Bit 31 of bitField2 is field96, the last field of the third mask.
            messageLite = entityDescriptorProto.field96;
            if (messageLite == null) {
                messageLite = DisplayOptions2.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField3 & 1) != 0) {
            // bitField3 is tested only in its low 12 bits, for field97 to field108, and only when
            // the first three masks are all zero.
            messageLite = entityDescriptorProto.field97;
            if (messageLite == null) {
                messageLite = Message97.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField3 & 2) != 0) {
            // 2 in bitField3 is bit 1, field98 (97 % 32 = 1).
            messageLite = entityDescriptorProto.field98;
            if (messageLite == null) {
                messageLite = JankSpanReport.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField3 & 4) != 0) {
            messageLite = entityDescriptorProto.field99;
            if (messageLite == null) {
                messageLite = TimedSegment.defaultInstance;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField3 & 8) != 0) {
            messageLite = entityDescriptorProto.field100;
            if (messageLite == null) {
                messageLite = ShortsDraftAction.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField3 & 16) != 0) {
            // 16 = 1 << 4 in bitField3, and 100 % 32 = 4, so field101.
            messageLite = entityDescriptorProto.field101;
            if (messageLite == null) {
                messageLite = BatchRequest2.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField3 & 32) != 0) {
            messageLite = entityDescriptorProto.field102;
            if (messageLite == null) {
                messageLite = Message102.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField3 & 64) != 0) {
            messageLite = entityDescriptorProto.field103;
            if (messageLite == null) {
                messageLite = Message103.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField3 & 128) != 0) {
            // 128 = 1 << 7 in bitField3 is field104 (103 % 32 = 7).
            messageLite = entityDescriptorProto.field104;
            if (messageLite == null) {
                messageLite = Message104.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField3 & 256) != 0) {
            messageLite = entityDescriptorProto.field105;
            if (messageLite == null) {
                messageLite = CommandWrapperMessage.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField3 & 512) != 0) {
            messageLite = entityDescriptorProto.field106;
            if (messageLite == null) {
                messageLite = StreamBatch.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField3 & 1024) != 0) {
            messageLite = entityDescriptorProto.field107;
            if (messageLite == null) {
                messageLite = MultiFieldMessage5.DEFAULT_INSTANCE;
            }
        } else if (entityDescriptorProto != null && (entityDescriptorProto.bitField3 & 2048) != 0) {
            // 2048 = 1 << 11 is the highest bit tested in bitField3 and selects field108. Bits 12
            // to 31 of bitField3 match no branch, so bitField3 = 4096 with the other masks zero
            // leaves messageLite null.
            messageLite = entityDescriptorProto.field108;
            if (messageLite == null) {
                messageLite = Message108.DEFAULT_INSTANCE;
            }
        } else {
            // Reached for a null event or when no tested bit is set; this null is what skips the
            // consumer call below.
            messageLite = null;
        }
        // The consumer is called at most once per event and never receives null. The message is
        // passed through a raw Consumer, so it carries no compile-time type.
        if (messageLite != null) {
            consumer.accept(messageLite);
        }
    }
}
