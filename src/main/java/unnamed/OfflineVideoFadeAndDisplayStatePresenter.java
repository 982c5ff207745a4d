/*
 * Dims a view and swaps a title's text to show the offline playability state of a browse item.
 * bind saves the title's current text before the base class binds. extractId takes the title from
 * the item's score-info extension. onDataLoaded picks one of three outcomes: it restores the saved
 * text and full opacity when no track exists, it starts an asynchronous state fetch while a
 * transfer is pending, or it applies the resolved status and its text.
 */
package unnamed;
import com.google.common.base.Preconditions;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Optional;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class OfflineVideoFadeAndDisplayStatePresenter extends BaseSnapshotPresenter<Object> {

    public static final GoogleLogger LOGGER =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/apps/youtube/music/ui/presenter/OfflineVideoFadeAndDisplayStatePresenter");
    public final PlayabilityResolver stateProvider;
    private final FragmentActivity fragment;
    private final View dimmableView;
    private final TextView titleView;
    /**
     * Captured in bind. showEmpty restores it, and applyState falls back to it when the status
     * text is empty.
     */
    private CharSequence originalText;

    public OfflineVideoFadeAndDisplayStatePresenter(
            FragmentActivity fragment,
            EntityProvider entityProvider,
            PlayabilityResolver stateProvider,
            TaskScheduler scheduler,
            View dimmableView,
            TextView titleView) {
        super(entityProvider, scheduler);
        this.fragment = fragment;
        this.dimmableView = dimmableView;
        this.titleView = titleView;
        this.stateProvider = stateProvider;
    }

    @Override
    public Optional extractId(Object data) {
        boolean hasScoreInfo;
        if (data instanceof PhoneBrowseItemData) {
            CommandProto playlistIdRenderer = ((PhoneBrowseItemData) data).i;
            if (playlistIdRenderer == null) {
                playlistIdRenderer = CommandProto.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension scoreInfoExtension = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
            ExtensionAccess.verifyExtensionContainingType(playlistIdRenderer, scoreInfoExtension);
            hasScoreInfo =
                    ExtensionAccess.hasField(playlistIdRenderer, scoreInfoExtension);
        } else {
            hasScoreInfo = false;
            if (data != null) {
                throw new IllegalArgumentException(
                        String.format(
                                "isOffline does not support %s",
                                data.getClass().toString()));
            }
        }
        Preconditions.checkState(hasScoreInfo);
        String videoTitle;
        if (data instanceof PhoneBrowseItemData) {
            PhoneBrowseItemData item = (PhoneBrowseItemData) data;
            CommandProto playlistIdRenderer = item.i;
            if (playlistIdRenderer == null) {
                playlistIdRenderer = CommandProto.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension scoreInfo = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
            ExtensionAccess.verifyExtensionContainingType(playlistIdRenderer, scoreInfo);
            Object obj =
                    ExtensionAccess.getField(playlistIdRenderer, scoreInfo);
            // The title is returned only when the lowest bit of that field is set. Otherwise the
            // result is an empty Optional.
            if ((((ScoreInfo)
                            (obj == null ? scoreInfo.getDefaultValue() : ExtensionAccess.fromFieldSetType(scoreInfo, obj)))
                            .b
                    & 1)
                    != 0) {
                playlistIdRenderer = item.i;
                if (playlistIdRenderer == null) {
                    playlistIdRenderer = CommandProto.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension scoreInfo2 = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
                ExtensionAccess.verifyExtensionContainingType(playlistIdRenderer, scoreInfo2);
                Object obj2 =
                        ExtensionAccess.getField(playlistIdRenderer, scoreInfo2);
                videoTitle =
                        ((ScoreInfo)
                                        (obj2 == null ? scoreInfo2.getDefaultValue() : ExtensionAccess.fromFieldSetType(scoreInfo2, obj2)))
                                .title;
            } else {
                videoTitle = null;
            }
        } else {
            videoTitle = null;
        }
        return Optional.ofNullable(videoTitle);
    }

    @Override
    public void onDataLoaded(
            Optional entity,
            Optional track,
            Optional transfer,
            Optional policy,
            Optional streams) {
        // With no track there is nothing to dim, so the saved text and full opacity are restored.
        if (track.isEmpty()) {
            showEmpty();
            return;
        }
        
        PlayabilityResolver stateProvider = this.stateProvider;
        OfflineStatus status = stateProvider.resolveFromOptionals(transfer, policy, streams);
        boolean isTransferPending = stateProvider.isTransferPending(transfer, policy, streams);
        
        // While a transfer is pending, the displayed state is left as it is and a fetch is
        // started, with callbacks tied to the activity. If the base-class videoId is null, nothing
        // is fetched.
        if (isTransferPending) {
            String videoId = this.videoId;
            if (videoId != null) {
                 FutureCallbacks.addCallback(
                        fragment,
                        stateProvider.fetchStateFutures(videoId),
                        new ActionRunnable4(3),
                        new CallbackRouter2(this, 13));
            }
        } else {
            // The three optionals are packed into a downloaded-video record only so the resolver
            // can produce the status text.
            MusicDownloadedVideoBuilder builder = new MusicDownloadedVideoBuilder();
            builder.setTransfer(transfer);
            builder.setOfflineVideoPolicy(policy);
            builder.setOfflineVideoStreams(streams);
            String text = stateProvider.getStatusText(builder.build());
            applyState(status, text);
        }
    }

    @Override
    public void showEmpty() {
        dimmableView.setAlpha(1.0f);
        titleView.setText(originalText);
    }

    /**
     * Only PLAYABLE gets full opacity. Every other status dims the view to 0.4. A null or empty
     * text keeps the saved original text in place.
     */
    public void applyState(OfflineStatus status, String text) {
        float alpha;
        if (status == OfflineStatus.PLAYABLE) {
            alpha = 1.0f;
        } else {
            alpha = 0.4f;
        }
        dimmableView.setAlpha(alpha);
        CharSequence displayText = text;
        if (TextUtils.isEmpty(text)) {
            displayText = originalText;
        }
        titleView.setText(displayText);
    }

    @Override
    public void bind(PresentContext context, Object data) {
        // The text is captured before the base bind, which may already apply a state and overwrite
        // the title.
        originalText = titleView.getText();
        super.bind(context, data);
    }
}
