/*
 * One Function class standing for many unrelated conversions: the caseId given at construction
 * picks a single branch in apply, so each instance always does the same cast-and-extract step,
 * such as unwrapping an Optional, testing orientation or reading a proto field. Every branch casts
 * blindly, so an element of the wrong type throws ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Function;
import android.content.res.Configuration;
import com.google.common.base.Optional;

public final class EngagementPanelMapper implements Function {
    private final int caseId;

    public EngagementPanelMapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object o) {
        // Branches that call Optional.get expect a present value; Guava throws
        // IllegalStateException on an absent one.
        switch (caseId) {
            case 7:
                return ((EngagementPanel) o).isEngaged();
            case 5:
                return ((Optional) o).isPresent();
            case 8:
                return (EngagementPanel) ((Optional) o).get();
            case 13:
                return (EngagementPanel) ((Optional) o).get();
            case 10:
                return ((EngagementPanel) ((Optional) o).get()).getPanelContent();
            case 14:
                return ((EngagementPanel) o).getCommandRouter();
            case 6:
                return (PanelStateProvider) ((Optional) o).get();
            case 0:
                return ((PanelStateProvider) o).observeHalfState();
            case 15:
                return (((PanelOpenStyle) o) == PanelOpenStyle.LANDSCAPE_PANEL_OPEN_STYLE_HORIZONTAL);
            case 12:
                // Item position 3 yields DOWN_ONLY; any other position yields NONE.
                return (((EngagementPanel) ((Optional) o).get()).getItemPosition() == 3 ?
                        PanelSnapMode.DOWN_ONLY : PanelSnapMode.NONE);
            case 4:
                // false maps to 1 and true to 2, boxed as Integer; a null Boolean throws
                // NullPointerException on unboxing.
                return (!((Boolean) o).booleanValue() ?
                        1 : 2 );
            case 18: {
                // A null details message falls back to the default instance, so the key read never
                // dereferences null.
                EntityDetails details = ((EntityBundleProto) o).details;
                return (details == null ? EntityDetails.defaultInstance : details).firstKey;
            }
            case 19: {
                EntityDetails details = ((EntityBundleProto) o).details;
                return (details == null ? EntityDetails.defaultInstance : details).secondKey;
            }
            case 17: {
                // The throwable is only cast, so every error maps to the same default message.
                Throwable error = (Throwable) o;
                return DetailedMessage.defaultInstance;
            }
            case 16: {
                Throwable error = (Throwable) o;
                return FilterMessage.DEFAULT_INSTANCE;
            }
            case 3:
                return SizeStateRequest.of((PanelState5) o, null);
            case 1:
                return (SizeStateRequest) ((Optional) o).get();
            case 9: {
                Configuration configuration = (Configuration) o;
                // Equal width and height, as on a square screen, count as not landscape.
                return Boolean.valueOf(configuration.screenWidthDp > configuration.screenHeightDp);
            }
            case 11:
                // 2 is Configuration.ORIENTATION_LANDSCAPE.
                return Boolean.valueOf(((Configuration) o).orientation == 2);
            // Ids 0 through 19 each have their own case, so only ids outside that range reach this
            // default; case 2 below it is still matched directly.
            default:
                return Optional.fromNullable(((CommentUpdate) o).currentEntity);
            case 2:
                return ((TouchReleaseResult) o).state;
        }
    }
}
