/*
 * Checks that a command carries the ping extension, then runs the report flow directly on the
 * fields of the ReportVideoController. The flow needs an action target and a live connection; it
 * pauses playback and then shows either the report form, when the client config enables it and the
 * target holds the form renderer, or the controller's fallback dialog.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;

public final class ReportVideoCommandResolver extends CommandHandler3 {
    private final ReportVideoController videoController;

    public ReportVideoCommandResolver(ReportVideoController videoController) {
        super();
        Objects.requireNonNull(videoController);
        this.videoController = videoController;
    }

    @Override
    public final void prepare(CommandProto proto) {
        Objects.requireNonNull(proto);
        GeneratedMessageLite.GeneratedExtension pingExtension = ExtensionAccess.checkIsLite(PingRequest.pingExtension);
        ExtensionAccess.verifyExtensionContainingType(proto, pingExtension);
        boolean hasPing = ExtensionAccess.hasField(proto, pingExtension);
        if (hasPing == false) {
            throw new IllegalArgumentException("Command is missing FlagVideoEndpoint extension.");
        } else {
            ReportVideoController controller = this.videoController;
            // With no action target only a warning is logged; playback is not paused and nothing
            // is shown.
            if (controller.actionTarget.isEmpty()) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) ReportVideoController.logger.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/player/controls/report/ReportVideoController", "reportVideo", 110, "ReportVideoController.java")).log("Report without action target.");
            } else {
                boolean url = controller.connectivityMonitor.isConnected();
                // When not connected nothing happens at all, not even a log entry.
                if (url != false) {
                    Object target = controller.actionTarget.get();
                    Provider provider3 = controller.playbackServiceProvider;
                    Object providerValue = provider3.get();
                    PlaybackService service = (PlaybackService)providerValue;
                    int dialog = 19;
                    // Playback is paused before any dialog appears, on the form path and both
                    // fallback paths alike.
                    service.pausePlayback(false, dialog);
                    ClientConfigInternal internal = controller.clientConfig;
                    boolean k = internal.isReportFormEnabled();
                    if (k != false) {
                        ReportActionTarget actionTarget = (ReportActionTarget) target;
                        int rendererCase = actionTarget.rendererCase;
                        // Only this renderer case is read as the form renderer; any other case
                        // logs at severe level and falls back to the plain dialog. The ternary
                        // below repeats the same test, so inside this branch it always takes the
                        // target's renderer.
                        if (rendererCase == 113762946) {
                            LocaleSettings formRenderer = rendererCase == 113762946 ? (LocaleSettings) actionTarget.renderer : LocaleSettings.defaultInstance;
                            controller.formPresenter.showForm(formRenderer, controller);
                        } else {
                            ((GoogleLogger.Api) ((GoogleLogger.Api) ReportVideoController.logger.atSevere()).withInjectedLogSite("com/google/android/apps/youtube/music/player/controls/report/ReportVideoController", "showDialog", 133, "ReportVideoController.java")).log("No available renderers. Not showing Video Reporting form.");
                            controller.fallbackDialog.show();
                        }
                    } else {
                        controller.fallbackDialog.show();
                    }
                }
            }
        }
    }
}
