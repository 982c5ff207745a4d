/*
 * An RxJava Predicate whose test is picked by the number passed to the constructor. Most cases
 * cast the value to the type they expect, so a value of another type throws ClassCastException.
 * Cases 1, 10 and 17 use SharedHelpers.hasPayload; 13, 14, 18 and 19 use ObjectChecks.test; 9 and
 * 15 read state.isActive on a RoundedCornerContext; 5 and every number outside 0 to 19 use
 * SharedHelpers.isOptionalPresent.
 */
package unnamed;
import io.reactivex.functions.Predicate;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class FlagPredicate implements Predicate {
    private final int caseId;

    public FlagPredicate(int flagKey) {
        this.caseId = flagKey;
    }

    @Override
    public final boolean test(Object value) {
        switch(caseId) {
            case 0:
                // SyncStartController filters tracker state updates with case 0, which is true
                // only when getIntBitField(value, 128) is 2.
                return CommonUtils3.getIntBitField(((Long)value).longValue(), 128) == 2;
            case 1:
                return SharedHelpers.hasPayload((EntityUpdate) value);
            case 2: {
                long longValue = (Long) value;
                int level = StartupState.DEFAULT_LEVEL;
                int field = CommonUtils3.getIntBitField(longValue, 209);
                // Case 2, used by SyncStartController on startup states, accepts a field of 2 or 3
                // read with getIntBitField(value, 209).
                return field == 2 || field == 3;
            }
            case 3: {
                Integer page = (Integer) value;
                int level = StartupState.DEFAULT_LEVEL;
                return StartupState.pageName(page);
            }
            // Case 4 rejects only 2, while case 7 accepts zero and negatives.
            case 4:
                return ((Integer)value).intValue() != 2;
            case 5:
                return SharedHelpers.isOptionalPresent(value);
            case 6: {
                GeneratedMessageLite.ExtendableMessage mutableMsg = (AnimatableMessage) value;
                GeneratedMessageLite.GeneratedExtension animExt = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(mutableMsg, animExt);
                return ExtensionAccess.hasField(mutableMsg, animExt);
            }
            case 7:
                return ((Integer)value).intValue() <= 0;
            case 8:
                return ((PanelState5)value).equals(PanelState5.HIDDEN);
            case 9:
                return ((RoundedCornerContext)value).state.isActive();
            case 10: {
                EntityUpdate update = (EntityUpdate) value;
                int defaultId = ViewModelConfig.defaultId;
                return SharedHelpers.hasPayload(update);
            }
            case 11: {
                SyncEntity entity = (SyncEntity) value;
                int defaultId = ViewModelConfig.defaultId;
                // All four conditions must hold. presenceBits & 4 tests the third-lowest bit, and
                // && stops at the first false condition, so later calls are skipped.
                return entity.isValid() && entity.getSyncEnabled() && (entity.data.presenceBits & 4) != 0 && entity.isActive();
            }
            case 12:
                return ((PanelState5)value).equals(PanelState5.EXPANDED);
            case 13:
                return ObjectChecks.test(value);
            case 14:
                return ObjectChecks.test(value);
            case 15:
                return ((RoundedCornerContext)value).state.isActive();
            case 16:
                Boolean boolVal3 = (Boolean)value;
                ElementInfo elemInfo = PanelLoggingHelper.VISUAL_ELEMENT_TYPE;
                // Returns the Boolean as is; a null value would throw NullPointerException on
                // unboxing.
                return boolVal3.booleanValue();
            case 17:
                return SharedHelpers.hasPayload((EntityUpdate) value);
            case 18:
                return ObjectChecks.test(value);
            case 19:
                return ObjectChecks.test(value);
            default:
                return SharedHelpers.isOptionalPresent(value);
        }
    }
}
