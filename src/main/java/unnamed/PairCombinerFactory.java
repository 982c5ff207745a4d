/*
 * Combines two values into one result in the BiFunction form that RxJava combining operators take,
 * with the combination picked by a case number fixed at construction. Each case casts both
 * arguments to its expected types, so a mismatched pair fails with a ClassCastException. Several
 * cases simply pair values into holders. Others build a proto, derive a color, choose a scroll
 * trigger or network bucket, create pending intents, or build remote views. Cases 14 and 15
 * compute the same result, as do case 19 and the default.
 */
package unnamed;
import com.google.common.base.Optional;
import io.reactivex.functions.BiFunction;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.RemoteViews;

import java.time.Duration;
import com.google.protobuf.BuilderAccess;

public final class PairCombinerFactory implements BiFunction {
    /**
     * Selects the branch taken in apply.
     */
    private final int caseId;

    public PairCombinerFactory(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public Object apply(Object o, Object o2) {
        switch (caseId) {
            case 0: {
                ColorScheme cs = (ColorScheme) o;
                float alpha = (Float) o2;
                // Alpha is taken as a 0 to 1 fraction, scaled to 0 to 255 and truncated; for
                // example, 0.5 becomes 127.
                return ColorUtils2.withAlpha(cs.dark.color, (int) (alpha * 255.0F));
            }
            case 1: {
                RecordSource rs = (RecordSource) o;
                QualityOrdinal ql = (QualityOrdinal) o2;
                ResultProtoBuilder result = ResultProto.DEFAULT_INSTANCE.newBuilderForType();
                // The stored kind is value minus 1, so an ATV-preferred source gives 1 and any
                // other source gives 2.
                int value = IpcClient.isAtvPreferred(rs) ? 2 : 3;
                // copyOnWrite is called before each direct field write so that the builder's
                // instance can be mutated without touching an already built message.
                BuilderAccess.copyOnWrite(result);
                ResultProto resp = (ResultProto) BuilderAccess.instance(result);
                resp.kind = value - 1;
                // Bits 1 and 2 of bitField0 mark kind and quality number as present.
                resp.bitField0 |= 1;
                BuilderAccess.copyOnWrite(result);
                ResultProto resultProto = (ResultProto) BuilderAccess.instance(result);
                resultProto.qualityNumber = ql.getNumber();
                resultProto.bitField0 |= 2;
                return (ResultProto) result.build();
            }
            case 2: {
                CronetRttObservation rtt = (CronetRttObservation) o;
                ConnectionQuality quality = (ConnectionQuality) o2;
                return new NetworkObservationPair(rtt, quality);
            }
            case 3: {
                int type = (Integer) o;
                ConnectionQuality quality = (ConnectionQuality) o2;
                return new ConnectionTypePair(type, quality);
            }
            case 4: {
                Optional optional = (Optional) o;
                boolean present = (Boolean) o2;
                // Passes the optional through only when the flag is true, otherwise returns
                // absent, whether or not the optional held a value.
                return present ? optional : Optional.absent();
            }
            case 5: {
                Integer activeItemIndex = (Integer) o;
                Boolean isUserScrolling = (Boolean) o2;
                AnchorState state = ScrollSync.STATE;
                // A fresh output starts with an unspecified trigger; case 6 assigns the real
                // trigger when outputs are compared.
                return new AnchorOutput(activeItemIndex, isUserScrolling, ScrollTrigger.UNSPECIFIED);
            }
            case 6: {
                AnchorOutput left = (AnchorOutput) o;
                AnchorOutput right = (AnchorOutput) o2;
                AnchorState state = ScrollSync.STATE;
                // Compares the previous output (left) with the next one (right). Checked in order:
                // right scrolling gives USER_SCROLLING, left scrolling gives USER_SCROLL_SETTLED,
                // a lower new index gives REWIND, and anything else gives AUTO_SCROLL. For
                // example, left index 5 and right index 2 with neither scrolling gives REWIND.
                return right.isUserScrolling ? right.withSyncTrigger(ScrollTrigger.USER_SCROLLING)
                        : left.isUserScrolling ? right.withSyncTrigger(ScrollTrigger.USER_SCROLL_SETTLED)
                        : left.activeItemIndex > right.activeItemIndex ? right.withSyncTrigger(ScrollTrigger.REWIND)
                        : right.withSyncTrigger(ScrollTrigger.AUTO_SCROLL);
            }
            case 7: {
                EngagementPanelController selection = (EngagementPanelController) o;
                CommandProto command = (CommandProto) o2;
                return new Pair(selection, command);
            }
            case 8: {
                View v = (View) o;
                // Ignores the view and returns the second argument unchanged.
                return (PanelState5) o2;
            }
            case 9: {
                PanelState5 left = (PanelState5) o;
                AnchorState right = (AnchorState) o2;
                return new SessionHolder2((Object) left, (Object) right, (char[]) null);
            }
            case 10: {
                TouchReleaseResult result = (TouchReleaseResult) o;
                FlingState flingState = result.touchReleaseType;
                PanelState5 panelState = result.resultingSizeState;
                Boolean intercepted = (Boolean) o2;
                ConfigKey config = PanelLogic.CONFIG;
                // Repackages the release type and resulting size state together with the
                // intercepted flag.
                return new FlingResult(intercepted, flingState, panelState);
            }
            case 11: {
                PanelState5 panelState = (PanelState5) o;
                Boolean draggingFinished = (Boolean) o2;
                return new Pair(panelState, draggingFinished);
            }
            case 12: {
                Boolean fromDrag = (Boolean) o;
                EngagementPanel p = (EngagementPanel) o2;
                ConfigKey config = PanelLogic.CONFIG;
                // Returns the drag flag and ignores the panel.
                return fromDrag;
            }
            case 13: {
                return new Pair<>((Boolean) o, (Optional) o2);
            }
            case 14: {
                Boolean hasNfIcon = (Boolean) o;
                Boolean hasInlineVideo = (Boolean) o2;
                Duration duration = CastIconAwarenessManager.TIMEOUT;
                // True when either flag is true, computed by the shared helper.
                return SharedHelpers.logicalOr(hasNfIcon, hasInlineVideo);
            }
            case 15: {
                Boolean hasNfIcon = (Boolean) o;
                Boolean hasInlineVideo = (Boolean) o2;
                Duration duration = CastIconAwarenessManager.TIMEOUT;
                return SharedHelpers.logicalOr(hasNfIcon, hasInlineVideo);
            }
            case 16: {
                boolean isOnline = (Boolean) o;
                NetworkQuality networkQuality = (NetworkQuality) o2;
                // Offline wins over everything else; when online, a quality that has a reason
                // counts as degraded.
                return !isOnline
                        ? NetworkQualityBucket.NETWORK_QUALITY_BUCKET_OFFLINE
                        : networkQuality.hasReason()
                        ? NetworkQualityBucket.NETWORK_QUALITY_BUCKET_DEGRADED
                        : NetworkQualityBucket.NETWORK_QUALITY_BUCKET_ONLINE;
            }
            case 17:
                // Cases 17 and 18 wrap the intent as a broadcast or an activity pending intent
                // through the helper.
                return GlUtil.createRandomPendingBroadcast((Context) o, (Intent) o2);
            case 18:
                return GlUtil.createRandomPendingActivity((Context) o, (Intent) o2);
            case 19: {
                String bag = (String) o;
                Integer widgetLayoutId = (Integer) o2;
                // The string is used as the package name and the integer as the layout id.
                return new RemoteViews(bag, widgetLayoutId);
            }
            default: {
                String bag = (String) o;
                Integer widgetLayoutId = (Integer) o2;
                return new RemoteViews(bag, widgetLayoutId);
            }
        }
    }

}
