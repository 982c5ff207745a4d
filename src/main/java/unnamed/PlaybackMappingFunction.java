/*
 * One Function class that covers many unrelated mappings used in reactive chains, chosen by the id
 * fixed at construction. The mappings include reading settings visibility, unwrapping Optionals,
 * and pulling a boolean flag from a loaded watch event's engagement extension. Others read reel
 * player state, turn errors into empty Optionals, map events to a constant TRUE, and wrap
 * controllers. Any id without its own branch falls to the default, which treats the input as a
 * ReelPlayerEvent.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class PlaybackMappingFunction implements Function {
    /**
     * Selects the branch in apply; ids 0 to 19 have branches of their own.
     */
    private final int caseId;

    public PlaybackMappingFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object input) {
        switch (caseId) {
            case 0: {
                return ((SettingsSnapshot) input).visible;
            }
            case 1: {
                // get() throws NoSuchElementException on an empty Optional, so only present values
                // may reach this case.
                return (Boolean) ((Optional) input).get();
            }
            case 2: {
                VideoWatchEvent event = (VideoWatchEvent) input;
                // Events other than VIDEO_WATCH_LOADED map to an empty Optional.
                if (event.type != VideoWatchState.VIDEO_WATCH_LOADED) {
                    return Optional.empty();
                }
                WatchNextResult watchNext = event.watchNext;
                EngagementProto engagement = watchNext == null ? null : watchNext.engagement;
                FlagsMessage3 flagsMessage = null;
                // The flag is read only when engagement exists and bit 0x080000 is set, and a null
                // sticker is replaced by the default instance. A loaded event with that bit and a
                // flag extension whose value is true yields Optional.of(TRUE).
                if (engagement != null && (engagement.bitField0 & 0x080000) != 0) {
                    GeneratedMessageLite.ExtendableMessage extensions = engagement.sticker;
                    if (extensions == null) {
                        extensions = ExtendableRendererProto.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension flagsExt = ExtensionsHolderB.flagsExtension;
                    // checkIsLite and verifyExtensionContainingType check that the extension
                    // matches the message type before hasField or getField is used.
                    GeneratedMessageLite.GeneratedExtension checkedExt = ExtensionAccess.checkIsLite(flagsExt);
                    ExtensionAccess.verifyExtensionContainingType(extensions, checkedExt);
                    if (ExtensionAccess.hasField(extensions, checkedExt)) {
                        GeneratedMessageLite.ExtendableMessage extensions2 = engagement.sticker;
                        if (extensions2 == null) {
                            extensions2 = ExtendableRendererProto.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension checkedExt2 = ExtensionAccess.checkIsLite(flagsExt);
                        ExtensionAccess.verifyExtensionContainingType(extensions2, checkedExt2);
                        Object value = ExtensionAccess.getField(extensions2, checkedExt2);
                        // A null stored value falls back to the extension's default; otherwise the
                        // value is converted from its field-set form.
                        flagsMessage = (FlagsMessage3) (value == null ? checkedExt2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkedExt2, value));
                    }
                }
                Optional opt = Optional.ofNullable(flagsMessage);
                if (opt.isPresent()) {
                    FlagsMessage3 message = (FlagsMessage3) opt.get();
                    return Optional.of(message.value ? Boolean.TRUE : Boolean.FALSE);
                }
                return Optional.empty();
            }
            case 3: {
                return ((ReelPlayerEvent) input).video.getState();
            }
            case 4: {
                return ((ReelPlayerEvent) input).video.getStatus();
            }
            case 5: {
                // Any error maps to an empty Optional, so failures become an empty value instead
                // of terminating the stream.
                Throwable t = (Throwable) input;
                return Optional.empty();
            }
            case 6: {
                return Optional.of((PlayerResponse) input);
            }
            case 7: {
                Throwable t = (Throwable) input;
                return Optional.empty();
            }
            case 8: {
                // Cases 8, 9 and 10 map each event to TRUE whatever its content.
                SequenceEvent result = (SequenceEvent) input;
                return Boolean.TRUE;
            }
            case 9: {
                PauseEvent result = (PauseEvent) input;
                return Boolean.TRUE;
            }
            case 10: {
                SeekEvent result = (SeekEvent) input;
                return Boolean.TRUE;
            }
            case 11: {
                return new ReelPlayerEvent((ReelPlayerController) input);
            }
            case 12: {
                ReelPlayerEvent response = (ReelPlayerEvent) input;
                // Each error-code emission is wrapped in a ReelPlayerEvent by case 11.
                return ErrorCodes.of(response.video).I(new PlaybackMappingFunction(11));
            }
            case 13: {
                WrappedResult result = (WrappedResult) input;
                return result.value;
            }
            case 14: {
                return (Entity2) ((com.google.common.base.Optional) input).get();
            }
            case 15: {
                return (ReelPageEntry) (ReelPageItem) input;
            }
            case 16: {
                Optional pageResult = (Optional) input;
                String tag = ReelWatchFragment.TAG;
                // Whatever the pending state holds, the result is always an Observable that emits
                // TRUE.
                if (pageResult.isPresent()) {
                    PageViewHolder holder = (PageViewHolder) pageResult.get();
                    Optional pendingState = holder.getPendingState();
                    if (pendingState.isPresent()) {
                        holder.getPendingState().get();
                        ((PageViewHolder) pageResult.get()).getPendingState().get();
                    }
                }
                return Observable.just(Boolean.TRUE);
            }
            case 17: {
                ReelPlayerEvent response2 = (ReelPlayerEvent) input;
                String tag2 = ReelWatchFragment.TAG;
                return response2.video.getPlaybackState();
            }
            case 18: {
                return (Entity2) ((com.google.common.base.Optional) input).get();
            }
            case 19: {
                ReelPlayerEvent response3 = (ReelPlayerEvent) input;
                ReelPlayerController video = response3.video;
                String tag3 = ReelWatchFragment.TAG;
                // This case and the default both observe the video's state and map it through
                // ReelEventFunction, with ids 10 and 17 respectively.
                return video.observeState().I(new ReelEventFunction(response3, 10));
            }
            default: {
                ReelPlayerEvent response4 = (ReelPlayerEvent) input;
                return response4.video.observeState().I(new ReelEventFunction(response4, 17));
            }
        }
    }
}
