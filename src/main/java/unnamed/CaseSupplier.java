/*
 * Packs many small suppliers into one class: the constructor stores a source object and a case
 * number, and get() switches on that number to cast the source to the type that case expects and
 * derive a value from it. Most cases only read or compute a value, while cases 5, 6 and 7 build a
 * value once and store it back on the source, so later calls return the same object. The source is
 * cast anew on each call, so a source of the wrong type for its case fails only when get() runs,
 * with a ClassCastException.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.Futures;

import android.widget.TextView;

import com.google.research.xeno.effect.Effect;

import java.util.List;
import java.util.function.Supplier;
import javax.inject.Provider;

public final class CaseSupplier implements Supplier {
    /**
     * Chooses the branch in get(); any number above 16 falls to the default branch.
     */
    private final int caseId;
    public final Object source;

    public CaseSupplier(final Object o, final int caseId) {
        this.caseId = caseId;
        this.source = o;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                return ((JamVideoItem) this.source).responseRenderer;
            case 1:
                return (PresenterRegistry) ((Provider) this.source).get();
            case 2:
                return ((JamVideoItem) this.source).responseRenderer;
            case 3:
                // The factory is resolved from the source's playerSettings provider on every call,
                // and createAndInit(4) runs each time with no caching here.
                return ((LatencyActionLoggerFactory) ((MusicWatchController) this.source).playerSettings.provide()).createAndInit(4);
            case 4:
                // Wraps only the first list element; Guava's ImmutableList.get throws
                // IndexOutOfBoundsException when the list is empty.
                return ItemWrapper.wrap((SourceItem) ((ImmutableList) this.source).get(0));
            case 5:
                final MiniPlayerPresenter miniPlayerPresenter = (MiniPlayerPresenter) this.source;
                ContentSettingsProto buildPlaylistAddAction;
                // Builds the playlist-add action only when none is cached on the presenter, then
                // stores it so repeated calls reuse one instance; if the build returns null, null
                // is stored and the next call builds again.
                if ((buildPlaylistAddAction = miniPlayerPresenter.cachedResponse) == null) {
                    buildPlaylistAddAction = MusicVideoUtils.buildPlaylistAddAction(miniPlayerPresenter.context, miniPlayerPresenter.playlistId, miniPlayerPresenter.videoId, null);
                    miniPlayerPresenter.cachedResponse = buildPlaylistAddAction;
                }
                return buildPlaylistAddAction;
            case 6:
                final NativeHandleCache handles = (NativeHandleCache) this.source;
                // Creates the native handle on first request and keeps it on the shared cache;
                // case 7 does the same for the secondary handle in its own field.
                if (handles.primaryHandle == null) {
                    handles.primaryHandle = new PrimaryNativeHandle(PrimaryNativeHandle.nativeCreateHandle());
                }
                return handles.primaryHandle;
            case 7:
                final NativeHandleCache handles2 = (NativeHandleCache) this.source;
                if (handles2.secondaryHandle == null) {
                    handles2.secondaryHandle = new SecondaryNativeHandle(SecondaryNativeHandle.nativeCreateHandle());
                }
                return handles2.secondaryHandle;
            case 8:
                return ((TextView) this.source).getTextColors();
            case 9:
                final List triggers = ((AdSlot) this.source).triggers;
                // Scans triggers in order and returns the value of the first ValueTrigger; the
                // loop bound is read from the RegularItemList size field, so the list must be of
                // that type.
                for (int i = 0; i < ((RegularItemList) triggers).size; ++i) {
                    final TriggerInfo trigger = (TriggerInfo) triggers.get(i);
                    if (trigger instanceof ValueTrigger) {
                        return ((ValueTrigger) trigger).value;
                    }
                }
                // Reached when no trigger is a ValueTrigger, including when the list is empty.
                return "";
            case 10:
                // The source must be a Throwable; the returned future is already complete, failed
                // with it.
                return Futures.immediateFailedFuture((Throwable) this.source);
            case 11:
                return new XenoEffect((Effect) this.source);
            case 12:
                // Touches TextEditorDefaults before the typeface is resolved.
                final DefaultsHolder defaults = TextEditorDefaults.DEFAULTS;
                return FontFamilies.YOUTUBE_SANS_BOLD.getTypeface(((TextEditorController) this.source).context, 1);
            case 13:
                // The double flag value is narrowed to float, so digits beyond float precision are
                // dropped.
                return (float) ((PlayerConfig7) this.source).flags.getDoubleFlag(2, 45726784L);
            case 14:
                return UiHelper.newActivityPayload(ImmutableList.of(this.source), null);
            case 15:
                final ClientSettings settings = ((PlayerRequestRouter) this.source).configStore.getConfig().clientSettings;
                ClientSettings defaultInstance2;
                // An unset clientSettings message is replaced by its default instance so the
                // presence-bit test below never dereferences null.
                if (settings == null) {
                    defaultInstance2 = ClientSettings.defaultInstance;
                }
                else {
                    defaultInstance2 = settings;
                }
                long n;
                // settingValue is used only when its presence bit is set, otherwise 1000; for
                // example, unset settings give 1000. The long is cast to int, so values outside
                // the int range wrap.
                if ((defaultInstance2.bitField & 0x20000) != 0x0) {
                    n = defaultInstance2.settingValue;
                }
                else {
                    n = 1000L;
                }
                return (int) n;
            case 16:
                // Exposes the first PlayerResponse from the player event stream as a future; the
                // default branch does the same for ReelWatchPageResponseHandler events from the
                // reel stream.
                return RxFutures.toFuture(((EventStreams) this.source).stream(PlayerEventSource.class).ofType(PlayerResponse.class).firstElement());
            default:
                return RxFutures.toFuture(((EventStreams) this.source).stream(ReelEventSource.class).ofType(ReelWatchPageResponseHandler.class).firstElement());
        }
    }
}
