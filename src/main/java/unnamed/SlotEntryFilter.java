/*
 * Tests one of many conditions on slots, protobuf messages and settings objects, chosen by the
 * case number given at construction, so a single Predicate class serves many filters. test casts
 * its argument to the type its case expects, so a wrong type fails with ClassCastException; checks
 * that leave through break evaluate return false. The and, negate and or overrides return the
 * interface defaults for every case number, so composition behaves like any other Predicate. The
 * case number is the only state.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;


import java.util.function.Predicate;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SlotEntryFilter
implements Predicate {
    /**
     * Chooses the branch in test; 0 uses the item set extension check, and numbers outside 0 to 19
     * use the ItemSet type check.
     */
    private final int caseId;

    /**
     * Every case, default included, returns Predicate's default and, which short-circuits: the
     * other predicate runs only when this one is true.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.caseId) {
            default: {
                return Predicate.super.and(predicate);
            }
            case 19: {
                return Predicate.super.and(predicate);
            }
            case 18: {
                return Predicate.super.and(predicate);
            }
            case 17: {
                return Predicate.super.and(predicate);
            }
            case 16: {
                return Predicate.super.and(predicate);
            }
            case 15: {
                return Predicate.super.and(predicate);
            }
            case 14: {
                return Predicate.super.and(predicate);
            }
            case 13: {
                return Predicate.super.and(predicate);
            }
            case 12: {
                return Predicate.super.and(predicate);
            }
            case 11: {
                return Predicate.super.and(predicate);
            }
            case 10: {
                return Predicate.super.and(predicate);
            }
            case 9: {
                return Predicate.super.and(predicate);
            }
            case 8: {
                return Predicate.super.and(predicate);
            }
            case 7: {
                return Predicate.super.and(predicate);
            }
            case 6: {
                return Predicate.super.and(predicate);
            }
            case 5: {
                return Predicate.super.and(predicate);
            }
            case 4: {
                return Predicate.super.and(predicate);
            }
            case 3: {
                return Predicate.super.and(predicate);
            }
            case 2: {
                return Predicate.super.and(predicate);
            }
            case 1: {
                return Predicate.super.and(predicate);
            }
            case 0: 
        }
        return Predicate.super.and(predicate);
    }

    /**
     * Only stores the case number; its range is not checked.
     */
    public SlotEntryFilter(int n) {
        this.caseId = n;
    }

    /**
     * Every case returns the default negate, the logical opposite of test for the same case
     * number.
     */
    @Override
    public final Predicate negate() {
        switch (this.caseId) {
            default: {
                return Predicate.super.negate();
            }
            case 19: {
                return Predicate.super.negate();
            }
            case 18: {
                return Predicate.super.negate();
            }
            case 17: {
                return Predicate.super.negate();
            }
            case 16: {
                return Predicate.super.negate();
            }
            case 15: {
                return Predicate.super.negate();
            }
            case 14: {
                return Predicate.super.negate();
            }
            case 13: {
                return Predicate.super.negate();
            }
            case 12: {
                return Predicate.super.negate();
            }
            case 11: {
                return Predicate.super.negate();
            }
            case 10: {
                return Predicate.super.negate();
            }
            case 9: {
                return Predicate.super.negate();
            }
            case 8: {
                return Predicate.super.negate();
            }
            case 7: {
                return Predicate.super.negate();
            }
            case 6: {
                return Predicate.super.negate();
            }
            case 5: {
                return Predicate.super.negate();
            }
            case 4: {
                return Predicate.super.negate();
            }
            case 3: {
                return Predicate.super.negate();
            }
            case 2: {
                return Predicate.super.negate();
            }
            case 1: {
                return Predicate.super.negate();
            }
            case 0: 
        }
        return Predicate.super.negate();
    }

    /**
     * Every case returns the default or, which tests the other predicate only when this one is
     * false.
     */
    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.caseId) {
            default: {
                return Predicate.super.or(predicate);
            }
            case 19: {
                return Predicate.super.or(predicate);
            }
            case 18: {
                return Predicate.super.or(predicate);
            }
            case 17: {
                return Predicate.super.or(predicate);
            }
            case 16: {
                return Predicate.super.or(predicate);
            }
            case 15: {
                return Predicate.super.or(predicate);
            }
            case 14: {
                return Predicate.super.or(predicate);
            }
            case 13: {
                return Predicate.super.or(predicate);
            }
            case 12: {
                return Predicate.super.or(predicate);
            }
            case 11: {
                return Predicate.super.or(predicate);
            }
            case 10: {
                return Predicate.super.or(predicate);
            }
            case 9: {
                return Predicate.super.or(predicate);
            }
            case 8: {
                return Predicate.super.or(predicate);
            }
            case 7: {
                return Predicate.super.or(predicate);
            }
            case 6: {
                return Predicate.super.or(predicate);
            }
            case 5: {
                return Predicate.super.or(predicate);
            }
            case 4: {
                return Predicate.super.or(predicate);
            }
            case 3: {
                return Predicate.super.or(predicate);
            }
            case 2: {
                return Predicate.super.or(predicate);
            }
            case 1: {
                return Predicate.super.or(predicate);
            }
            case 0: 
        }
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object object) {
        boolean matched;
        evaluate : {
            int n = this.caseId;
            // matched starts true and is what case 9 returns; any break out of evaluate returns
            // false instead.
            matched = true;
            switch (n) {
                default: {
                    // Default case: true only for an ItemSet whose type is 109.
                    if (((ItemSet)object).type != 109) break evaluate;
                    return true;
                }
                case 19: {
                    return ((PlaybackToggle)object).active;
                }
                case 18: {
                    Segment2 segment = (Segment2)object;
                    GoogleLogger logger2 = MediaEnginePlaybackController.LOGGER;
                    // True for a graphical segment that is not also a VideoSegment2; any other
                    // Segment2 gives false.
                    if (!(segment instanceof GraphicalSegment)) break evaluate;
                    if (segment instanceof VideoSegment2) break evaluate;
                    return true;
                }
                case 17: {
                    CreationSettings2 settings = (CreationSettings2)object;
                    // Needs settings enabled and a mapped mode of exactly 3; a mapped 0 or any
                    // other value gives false.
                    if (!settings.enabled || (n = EnumNumberHelpers.mapInt3(settings.mode)) == 0 || n != 3) break evaluate;
                    return true;
                }
                case 16: {
                    ContentMessage message = (ContentMessage)object;
                    // Cases 15 and 16 are identical: bit 32 of b must be set and skipCount
                    // nonzero, so b = 33 with skipCount 1 passes and b = 1 fails.
                    if ((message.b & 32) == 0 || message.skipCount == 0) break evaluate;
                    return true;
                }
                case 15: {
                    ContentMessage message = (ContentMessage)object;
                    if ((message.b & 32) == 0 || message.skipCount == 0) break evaluate;
                    return true;
                }
                case 14: {
                    // True when the lowest bit of flags is set, so flags 5 passes and 4 fails.
                    if ((((ConfiguredMessage)object).flags & 1) == 0) break evaluate;
                    return true;
                }
                case 13: {
                    // A plain substring search, so the label may carry other text around this
                    // marker.
                    return ((ContentMessage)object).label.contains("label=video_skip_shown");
                }
                case 12: {
                    AdSlot slot = (AdSlot)object;
                    n = AdSchedulingHelper.BASE_VALUE;
                    // True when the slot provides a SlotDisplayKey service.
                    return slot.hasService(SlotDisplayKey.class);
                }
                case 11: {
                    // Cases 7 and 11 run the same extension check through CommonUtils.
                    return CommonUtils.hasExtension((GeneratedMessageLite.ExtendableMessage)object);
                }
                case 10: {
                    ServiceState state = (ServiceState)object;
                    // A null state passes; a non-null one fails only when its mapped state value
                    // is 8, so 0 and every other value pass.
                    if (state != null && (n = EnumNumberHelpers.mapInt16(state.stateValue)) != 0 && n == 8) break evaluate;
                    return true;
                }
                case 9: {
                    ConfigEntry entry = ((SessionState)object).entry;
                    // A missing entry is replaced by the default instance, so a null entry is read
                    // as defaults rather than throwing; only a mapped mode of 3 passes.
                    n = EnumNumberHelpers.mapInt12((entry == null ? ConfigEntry.defaultInstance : entry).mode);
                    if (n == 0 || n != 3) break evaluate;
                    return matched;
                }
                case 8: {
                    GeneratedMessageLite.ExtendableMessage message = (GeneratedMessageLite.ExtendableMessage)object;
                    // Cases 0, 2 and 8 share this shape: the extension goes through checkIsLite
                    // and verifyExtensionContainingType with the message, then hasField gives the
                    // result.
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionHolderB.extension);
                    ExtensionAccess.verifyExtensionContainingType(message, extension);
                    return ExtensionAccess.hasField(message, extension);
                }
                case 7: {
                    return CommonUtils.hasExtension((GeneratedMessageLite.ExtendableMessage)object);
                }
                case 6: {
                    // True only while bit 2 of bitField is clear, so 1 passes and 3 fails.
                    if ((((StatusMessage)object).bitField & 2) != 0) break evaluate;
                    return true;
                }
                case 5: {
                    // The inverse of AdSlotHelper.isInPlayerSlot: states in an in-player slot
                    // fail.
                    if (AdSlotHelper.isInPlayerSlot((SessionState)object)) break evaluate;
                    return true;
                }
                case 4: {
                    ConfigEntry entry = ((SessionState)object).entry;
                    // An unknown slot type number maps to null and then to SLOT_TYPE_UNSPECIFIED,
                    // so it fails like every type other than SLOT_TYPE_PLAYER_BYTES.
                    SlotType slotType = SlotType.forNumber((entry == null ? ConfigEntry.defaultInstance : entry).slotType);
                    SlotType resolved = slotType;
                    if (slotType == null) {
                        resolved = SlotType.SLOT_TYPE_UNSPECIFIED;
                    }
                    if (resolved != SlotType.SLOT_TYPE_PLAYER_BYTES) break evaluate;
                    return true;
                }
                case 3: {
                    FieldMessage config = ((SessionState)object).config;
                    // A null config falls back to the default instance; only triggerType 34
                    // passes.
                    if ((config == null ? FieldMessage.defaultInstance : config).triggerType != 34) break evaluate;
                    return true;
                }
                case 2: {
                    GeneratedMessageLite.ExtendableMessage message = (GeneratedMessageLite.ExtendableMessage)object;
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(FeatureExtensions.NAMED_FEATURE_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(message, extension);
                    return ExtensionAccess.hasField(message, extension);
                }
                case 1: {
                    // matches needs the whole name to fit this pattern, so a longer name such as
                    // player_overlay_product_in_video_v2 fails.
                    return ((FeatureSetting)object).name.matches("player_overlay_product_in_video");
                }
                case 0: 
            }
            // Case 0 lands here after the switch and checks for the item set extension.
            GeneratedMessageLite.ExtendableMessage message = (GeneratedMessageLite.ExtendableMessage)object;
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ItemSetExtensions.itemSetExtension);
            ExtensionAccess.verifyExtensionContainingType(message, extension);
            return ExtensionAccess.hasField(message, extension);
        }
        // Every break evaluate above ends here with false.
        return false;
    }
}
