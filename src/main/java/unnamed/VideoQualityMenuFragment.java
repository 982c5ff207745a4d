/*
 * Video-quality picker shown as a bottom-sheet list. createAdapter adds one row per quality and
 * checks the row at the holder's selected index. Behind an experiment flag, and only while an
 * interaction is current, it also logs a container element and one child element with tracking
 * params per row, kept in loggingTokens by position. onItemClick logs a click against the token at
 * the clicked position, reports the chosen resolution to RememberVideoQualityPatch and to the
 * holder's external listener, and dismisses. onResume and onPause register this fragment as the
 * holder's sheet and clear it again.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import app.landadex.extension.music.patches.RememberVideoQualityPatch;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class VideoQualityMenuFragment extends InjectedFragmentBaseE implements AdapterView.OnItemClickListener {
    public VideoQualityMenuItem qualityHolder;
    public LayersInteractionLoggerProvider listController;
    public ExperimentFlags experimentFlags;
    private LayersInteractionLogger loggingSession;
    private final List loggingTokens = new ArrayList();

    public VideoQualityMenuFragment() {
    }

    private static ElementInfo createLoggingEntity(VisibilityState2 interaction, int elementType) {
        // Wraps the element type from VeTypeRegistry in a loggable element tied to the current
        // interaction.
        return new LoggableElement(interaction, VeTypeRegistry.createVeType(elementType));
    }

    /**
     * The key is always set (bit 1); flag is set (bit 2) only for a selected row, so an unselected
     * row leaves it unset rather than false. For example, label L with selected false yields key L
     * and bit 2 clear. The params are then stored on a SessionState under bit 32768.
     */
    private static SessionState buildTrackingParams(String trackingKey, boolean selected) {
        GeneratedMessageLite.Builder paramsBuilder = TrackingParams.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(paramsBuilder);
        TrackingParams params = (TrackingParams) BuilderAccess.instance(paramsBuilder);
        // getClass() throws NullPointerException for a null key before anything is stored.
        trackingKey.getClass();
        params.bitField |= 1;
        params.key = trackingKey;
        if (selected) {
            BuilderAccess.copyOnWrite(paramsBuilder);
            TrackingParams p = (TrackingParams) BuilderAccess.instance(paramsBuilder);
            p.bitField |= 2;
            p.flag = true;
        }
        GeneratedMessageLite.Builder builder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        SessionState sharedState = (SessionState) BuilderAccess.instance(builder);
        TrackingParams builtParams = (TrackingParams) paramsBuilder.build();
        builtParams.getClass();
        sharedState.trackingParams = builtParams;
        sharedState.bitField |= 32768;
        return (SessionState) builder.build();
    }

    @Override
    protected final int getChoiceMode() {
        return AbsListView.CHOICE_MODE_NONE;
    }

    @Override
    protected final AdapterView.OnItemClickListener getItemClickListener() {
        return this;
    }

    @Override
    protected final ListAdapter createAdapter() {
        FragmentActivity activity = requireActivity();
        ItemAdapter adapter = new ItemAdapter(activity);
        List tokens = this.loggingTokens;
        // Tokens and session are reset on every rebuild, so elements from an earlier list are not
        // reused for clicks.
        tokens.clear();
        LayersInteractionLogger logger = null;
        this.loggingSession = null;
        VideoQuality[] items = this.qualityHolder.qualities;
        // Null or empty qualities give an empty adapter and no logging.
        if (items != null) {
            int length = items.length;
            if (length > 0) {
                for (int I = 0; I < length; I++) {
                    VideoQuality item = items[I];
                    ChoiceListItem iconMenuItem = new ChoiceListItem(activity, item);
                    // Exactly one row is checked when selectedIndex is in range; an out-of-range
                    // index such as -1 leaves every row unchecked.
                    if (I != this.qualityHolder.selectedIndex) {
                        iconMenuItem.setChecked(false);
                    } else {
                        iconMenuItem.setChecked(true);
                    }
                    adapter.add(iconMenuItem);
                }
                // Interaction logging for the menu and each of its items
                if (this.experimentFlags.getBooleanFlagSafe(128, 45858970L, false)) {
                    logger = this.listController.getLayersInteractionLogger();
                }
                if (logger != null) {
                    VisibilityState2 interaction = logger.getCurrentInteraction();
                    if (interaction != null) {
                        this.loggingSession = logger;
                        ElementInfo container = createLoggingEntity(interaction, 93924);
                        logger.addVisualElementContainer(container);
                        // Every row added above is non-null, so token J belongs to adapter
                        // position J, which is what onItemClick relies on.
                        for (int J = 0; J < adapter.getCount(); J++) {
                            ChoiceListItem loggableIconMenuItem = (ChoiceListItem) adapter.getItem(J);
                            if (loggableIconMenuItem != null) {
                                ElementInfo childInfo = createLoggingEntity(interaction, 93925);
                                logger.attachToParent(childInfo, container);
                                // Each child records its row label and whether that row is
                                // checked.
                                logger.logTrackingParams(childInfo, buildTrackingParams(loggableIconMenuItem.getLabel(), loggableIconMenuItem.selected));
                                tokens.add(childInfo);
                            }
                        }
                    }
                }
            }
        }
        return adapter;
    }

    @Override
    protected final String getTitle() {
        return null;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ChoiceListItem item = (ChoiceListItem) ((ItemAdapter) adapter).getItem(position);
        if (item != null) {
            // A click is logged only when the flag is on and a session was captured in
            // createAdapter, and only when the position has a token; otherwise the selection still
            // goes through.
            if (this.experimentFlags.getBooleanFlagSafe(128, 45858970L, false)) {
                String qualityString = item.getLabel();
                LayersInteractionLogger logger = this.loggingSession;
                if (logger != null && position >= 0) {
                    List tokens = this.loggingTokens;
                    if (position < tokens.size()) {
                        // The click's tracking params always carry selected as false.
                        logger.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, (ElementInfo) tokens.get(position), buildTrackingParams(qualityString, false));
                    }
                }
            }
            VideoQualityMenuItem qualityHolder2 = this.qualityHolder;
            Object rawQuality = item.item;
            int resolution = ((VideoQuality) rawQuality).resolution;
            // The resolution goes to RememberVideoQualityPatch first, then to the holder's
            // listener.
            RememberVideoQualityPatch.userChangedQuality(resolution);
            qualityHolder2.externalListener.onQualitySelected(resolution);
        }
        super.dismissInternal(false, false, false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing clears the holder's reference and dismisses, so the sheet does not survive going
        // to the background; onResume sets the reference again.
        this.qualityHolder.sheet = null;
        super.dismissInternal(false, false, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.qualityHolder.sheet = this;
    }
}
