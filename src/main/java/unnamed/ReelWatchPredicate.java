/*
 * One Predicate class whose test is chosen by the constructor index, with owner meaning something
 * different for each index. Owner is a ReelWatchFragment for 0 and 2, a ReelResponse for 3 and a
 * key String for 10. For every other index, including any outside 0 to 10, it is a Function1
 * applied through SharedHelpers.invokeBoolean.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import java.util.Optional;

public final class ReelWatchPredicate implements Predicate {
    private final int variantIndex;
    public final Object owner;

    public ReelWatchPredicate(Object owner, int pVariantIndex) {
        this.variantIndex = pVariantIndex;
        this.owner = owner;
    }

    @Override
    public final boolean test(Object item) {
        switch (this.variantIndex) {
            case 0: {
                ReelTopBarModel model = (ReelTopBarModel) item;
                ReelWatchFragment fragment = (ReelWatchFragment) this.owner;
                Boolean hidden = (Boolean) fragment.topBarHiddenSubject.at();
                // A null or true value passes the model outright. Only an explicit false requires
                // the current item's command to hide the top bar while shortsController is active.
                if (hidden != null && !hidden) {
                    Optional current = fragment.reelItems.getCurrentItem();
                    if (true == current.isPresent()) {
                        current = Optional.ofNullable(((ReelWatchItem) current.get()).command);
                    }
                    // A missing current item or command counts as not hiding.
                    boolean hidesTopBar = (Boolean) (true == current.isPresent() ? Optional.ofNullable(Boolean.valueOf(ReelCommands.hidesTopBar((CommandProto) current.get()))) : current).orElse(Boolean.FALSE);
                    boolean active = fragment.shortsController.isActive();
                    return hidesTopBar && active;
                }
                return true;
            }
            case 1:
                return SharedHelpers.invokeBoolean((Function1) this.owner, item);
            case 2: {
                Object ownerObject = this.owner;
                ReelTopBarModel model = (ReelTopBarModel) item;
                ReelWatchFragment fragment = (ReelWatchFragment) ownerObject;
                Optional current = fragment.reelItems.getCurrentItem();
                if (true == current.isPresent()) {
                    current = Optional.ofNullable(((ReelWatchItem) current.get()).command);
                }
                TopBarVisibility visibility = new TopBarVisibility(fragment, model);
                if (true == current.isPresent()) {
                    Object currentCommand = current.get();
                    ReelWatchFragment visibilityFragment = visibility.fragment;
                    ReelTopBarModel visibilityModel = visibility.model;
                    CommandProto command = (CommandProto) currentCommand;
                    // Passes when the model has neither title nor subtitle, is force-shown, or is
                    // inactive while hideInactiveTopBar is on. For example, title set, forceShow
                    // false, active false and hideInactiveTopBar true gives true.
                    boolean shown = (visibilityModel.title == null && visibilityModel.subtitle == null || visibilityModel.forceShow)
                            || (visibilityFragment.reelConfig.hideInactiveTopBar() && !visibilityModel.active);
                    current = Optional.ofNullable(Boolean.valueOf(shown));
                }
                // Without a current item or command the model passes.
                return ((Boolean) current.orElse(Boolean.TRUE)).booleanValue();
            }
            case 3: {
                TimestampedEntity entity = (TimestampedEntity) item;
                String tag = ReelWatchFragment.TAG;
                com.google.protobuf.Timestamp lastUpdatedTimestamp = entity.getLastUpdatedTimestamp();
                com.google.protobuf.Timestamp responseTimestamp = ((ReelResponse) this.owner).lastUpdated;
                // A missing lastUpdated is replaced by the default Timestamp; the entity passes
                // only when aisb.a on the two timestamps returns a positive value.
                com.google.protobuf.Timestamp comparedTimestamp = responseTimestamp == null ? com.google.protobuf.Timestamp.getDefaultInstance() : responseTimestamp;
                com.google.protobuf.Timestamp timestampConstant = aisc.a_2;
                return aisb.a(lastUpdatedTimestamp, comparedTimestamp) > 0;
            }
            case 4:
                return SharedHelpers.invokeBoolean((Function1) this.owner, item);
            case 5:
                return SharedHelpers.invokeBoolean((Function1) this.owner, item);
            case 6: {
                Object ownerObject = this.owner;
                int priority = PrefetchManager2.DEFAULT_PRIORITY;
                return SharedHelpers.invokeBoolean((Function1) ownerObject, item);
            }
            case 7:
                return SharedHelpers.invokeBoolean((Function1) this.owner, item);
            case 8: {
                Object ownerObject = this.owner;
                String entityKey = MuteController.MUTE_ENTITY_KEY;
                return SharedHelpers.invokeBoolean((Function1) ownerObject, item);
            }
            case 9:
                return SharedHelpers.invokeBoolean((Function1) this.owner, item);
            case 10:
                // An entity with a null key fails, since String.equals(null) is false; a null
                // owner throws NullPointerException.
                return ((String) this.owner).equals(((KeyedEntity) item).key);
            default:
                return SharedHelpers.invokeBoolean((Function1) this.owner, item);
        }
    }
}
