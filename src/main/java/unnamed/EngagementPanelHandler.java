/*
 * Removes or dismisses an engagement panel named by a PanelRequest extension on the command,
 * falling back to the id stored in the map under engagement_panel_id_key. The controller is chosen
 * by a flag-gated surface lookup, by the active panel, or by surface. A request is skipped when
 * its panel is already being actively engaged. Removal runs inline only for synchronous requests
 * on the main thread; otherwise it is posted to the executor.
 */
package unnamed;

import android.os.Looper;

import java.util.Objects;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Strings;

public final class EngagementPanelHandler implements CommandResolver2 {

    private final FcmTokenStore panelRegistry;
    private final Executor executor;
    private final ExperimentFlags experimentFlags;

    public EngagementPanelHandler(
            FcmTokenStore panelRegistry,
            Executor executor,
            ExperimentFlags experimentFlags) {
        this.panelRegistry = panelRegistry;
        this.executor = executor;
        this.experimentFlags = experimentFlags;
        Boolean.FALSE.booleanValue();
    }

    @Override
    public final void prepare(CommandProto command) {
        throw null;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        PanelRequest request;
        GeneratedMessageLite.GeneratedExtension panelRequest = ExtensionAccess.checkIsLite(PanelRequest.extension);
        ExtensionAccess.verifyExtensionContainingType(command, panelRequest);
        Object extension = ExtensionAccess.getField(command, panelRequest);
        // Read before the presence check, so an absent extension leaves request as the default
        // PanelRequest, whose fields still drive controller selection below.
        request = (PanelRequest)((extension == null) ? panelRequest.getDefaultValue() : ExtensionAccess.fromFieldSetType(panelRequest, extension));

        panelRequest = ExtensionAccess.checkIsLite(PanelRequest.extension);
        ExtensionAccess.verifyExtensionContainingType(command, panelRequest);
        String panelId = null;
        if(ExtensionAccess.hasField(command, panelRequest)) {
            // ShelfItem params (case 4) supply the label when bit 2 of count is set; string params
            // (case 1) supply the id directly.
            if(((request.paramsCase == 4 ? (ShelfItem) request.params : ShelfItem.DEFAULT_INSTANCE).count & 2) != 0) {
                panelId = (request.paramsCase == 4 ? (ShelfItem) request.params : ShelfItem.DEFAULT_INSTANCE).label;
            } else if(request.paramsCase == 1) {
                if(request.paramsCase == 1) {
                    panelId = (String) request.params;
                } else {
                    panelId = "";
                }
            }
        }

        // An empty or missing id from the command is replaced by the map value; if that is also
        // empty, nothing happens.
        if(Strings.isNullOrEmpty(panelId)) {
            panelId = (String) AndroidUtils.getValueOfType(map, "engagement_panel_id_key", String.class);
        }

        if(Strings.isNullOrEmpty(panelId)) return;

        EngagementPanelController source;
        selection: {
            // With either flag on, a ShelfItem request naming a known surface selects that surface
            // directly and skips the useActivePanel check below.
            if(experimentFlags.getBooleanFlagSafe(393, 45827058L, false)
                    || experimentFlags.getBooleanFlagSafe(392, 45827057L, false)) {
                if(request.paramsCase == 4) {
                    EngagementPanelSurface surface = EngagementPanelSurface.forNumber(
                            (request.paramsCase == 4 ? (ShelfItem) request.params : ShelfItem.DEFAULT_INSTANCE).index);
                    if((surface == null ? EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_UNKNOWN : surface)
                            != EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_UNKNOWN) {
                        source = panelRegistry.selectSource(surface);
                        break selection;
                    }
                }
            }
            if(request.useActivePanel) {
                // useActivePanel takes the current value emitted by combineVideoFlows instead of a
                // surface lookup.
                source = (EngagementPanelController) panelRegistry.combineVideoFlows().getValue();
            } else {
                EngagementPanelSurface surface = EngagementPanelSurface.forNumber(
                        (request.paramsCase == 4 ? (ShelfItem) request.params : ShelfItem.DEFAULT_INSTANCE).index);
                source = panelRegistry.selectSource(surface == null ? EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_UNKNOWN : surface);
            }
        }

        // Only string params fill requestPanelId, so for a ShelfItem request it stays empty and
        // the skip check below cannot match.
        String requestPanelId = "";
        if(request.paramsCase == 1) {
            requestPanelId = (String) request.params;
        }
        String currentPanelId = source.getTopPanelId();

        // Removal is skipped when the top panel equals the requested id and is actively engaging.
        // Bit 2 of b additionally dispatches the engaged command, or the default command when it
        // is unset.
        if (request.skipIfEngaged &&
                !Strings.isNullOrEmpty(currentPanelId) &&
                Objects.equals(currentPanelId, requestPanelId) &&
                source.getPanelStateFor(currentPanelId).orNull() == EngagementState.ACTIVELY_ENGAGING) {
            if ((request.b & 2) != 0) {
                source.commandRouter.dispatch(request.engagedCommand != null ? request.engagedCommand : CommandProto.DEFAULT_INSTANCE);
            }
            return;
        }

        boolean immediate = request.runSynchronously;
        // forceRemove or the flag chooses removePanel over dismissPanel.
        boolean skipClose = request.forceRemove || experimentFlags.getBooleanFlagSafe(279, 45728364L, false);

        if(immediate && Looper.myLooper() == Looper.getMainLooper()) {
            if(skipClose) {
                source.removePanel(panelId);
            } else {
                source.dismissPanel(panelId);
            }
        } else {
            // Otherwise the same choice is posted to the executor as DispatchRunnable5 case 3,
            // carrying skipClose, the controller and the id.
            executor.execute(RunnableWrapper.wrap(new DispatchRunnable5(skipClose, (Object) source, (Object) panelId,3)));
        }
    }
}
