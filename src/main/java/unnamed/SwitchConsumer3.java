/*
 * A java.util.function.Consumer whose accept runs one of about twenty small actions chosen by the
 * case index, with the target given at construction as context and the accepted value as input.
 * The actions delete entity keys, write a playback volume into a builder, save or restore app bar
 * offsets on detail, browse and explore fragments, hook up listeners and menus, route commands, or
 * set a flag in a client config. Index and target must match, since each case casts the target to
 * its own type and a wrong pair throws ClassCastException inside accept.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.support.v7.widget.RecyclerView;
import android.view.Menu;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Optional;

import java.util.Map;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SwitchConsumer3 implements Consumer {
    private final int caseIndex;
    public final Object target;

    public SwitchConsumer3(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Every index uses the interface's default andThen, which returns a consumer that runs
        // this accept and then the given one.
        switch (caseIndex) {
            case 0: return Consumer.super.andThen(consumer);
            case 1: return Consumer.super.andThen(consumer);
            case 2: return Consumer.super.andThen(consumer);
            case 3: return Consumer.super.andThen(consumer);
            case 4: return Consumer.super.andThen(consumer);
            case 5: return Consumer.super.andThen(consumer);
            case 6: return Consumer.super.andThen(consumer);
            case 7: return Consumer.super.andThen(consumer);
            case 8: return Consumer.super.andThen(consumer);
            case 9: return Consumer.super.andThen(consumer);
            case 10: return Consumer.super.andThen(consumer);
            case 11: return Consumer.super.andThen(consumer);
            case 12: return Consumer.super.andThen(consumer);
            case 13: return Consumer.super.andThen(consumer);
            case 14: return Consumer.super.andThen(consumer);
            case 15: return Consumer.super.andThen(consumer);
            case 16: return Consumer.super.andThen(consumer);
            case 17: return Consumer.super.andThen(consumer);
            case 18: return Consumer.super.andThen(consumer);
            case 19: return Consumer.super.andThen(consumer);
            default: return Consumer.super.andThen(consumer);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (caseIndex) {
            case 0:
                // The accepted value is an id, and the deleted key is "video_" plus that id, for
                // example "42" gives "video_42" before encoding.
                String stringValue = (String) obj;
                String str = PlayerEntityTracker.playerEntityKey;
                ((EntityEditor) target).delete(EntityProtos.encodeStringWithTimestamp(295, "video_".concat(String.valueOf(stringValue))));
                return;
            case 1:
                // The value must be a boxed Float; a new volume message with its presence bit set
                // becomes the now-playing item on the target MusicPlayerEntityBuilder.
                float floatValue = ((Float) obj).floatValue();
                String str2 = PlayerEntityTracker.playerEntityKey;
                GeneratedMessageLite.Builder createBuilder = PlaybackVolumeProto.DEFAULT_INSTANCE.newBuilderForType();
                float f = floatValue;
                BuilderAccess.copyOnWrite(createBuilder);
                PlaybackVolumeProto playbackVolumeProto = (PlaybackVolumeProto) BuilderAccess.instance(createBuilder);
                playbackVolumeProto.bitField0 |= 8;
                playbackVolumeProto.volume = f;
                ((MusicPlayerEntityBuilder) target).setNowPlayingItem(createBuilder);
                return;
            case 2:
                String stringValue2 = (String) obj;
                String str3 = PlayerEntityTracker.playerEntityKey;
                ((EntityEditor) target).delete(EntityProtos.encodeStringWithTimestamp(295, "playlist_".concat(String.valueOf(stringValue2))));
                return;
            case 3:
                String stringValue3 = (String) obj;
                String str4 = PlayerEntityTracker.playerEntityKey;
                ((EntityEditor) target).delete(EntityProtos.encodeStringWithTimestamp(295, "playlist_set_".concat(String.valueOf(stringValue3))));
                return;
            case 4:
                float volume = ((Float) obj).floatValue();
                // Unlike case 1, the target is already a volume builder and the value is written
                // into it directly, with no wrapping entity.
                GeneratedMessageLite.Builder volumeBuilder = (GeneratedMessageLite.Builder) target;
                // copyOnWrite makes the builder's message its own before the fields are written.
                BuilderAccess.copyOnWrite(volumeBuilder);
                PlaybackVolumeProto volumeProto = (PlaybackVolumeProto) BuilderAccess.instance(volumeBuilder);
                PlaybackVolumeProto defaultVolumeProto = PlaybackVolumeProto.DEFAULT_INSTANCE;
                volumeProto.bitField0 |= 8;
                volumeProto.volume = volume;
                return;
            case 5:
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) obj;
                AbstractDetailPageFragment detailFragment = (AbstractDetailPageFragment) target;
                // The view is hidden only when the app bar offset is exactly 0, and only if a
                // hideable view exists.
                if (detailFragment.hideableView != null && behavior.getTopAndBottomOffset() == 0) {
                    // 8 is View.GONE, so the view frees its layout space; the flag records that it
                    // is now hidden.
                    detailFragment.hideableView.setVisibility(8);
                    detailFragment.hideableViewVisible = false;
                    return;
                }
                return;
            case 6:
                ((AppBarLayout.Behavior) obj).setTopAndBottomOffset(((AbstractDetailPageFragment) target).savedAppBarOffset);
                return;
            case 7:
                // Saves the current offset so a later case 6 can restore it.
                int topAndBottomOffset = ((AppBarLayout.Behavior) obj).getTopAndBottomOffset();
                ((AbstractDetailPageFragment) target).savedAppBarOffset = topAndBottomOffset;
                return;
            case 8:
                ((RecyclerView) ((IndexedSectionListController) obj).listView).addOnLayoutChangeListener(((BrowseFragment) target).layoutChangeListener);
                return;
            case 9:
                // Cases 9 and 10 are the save and restore pair for BrowseFragment, sharing its
                // savedAppBarOffset field.
                int topAndBottomOffset2 = ((AppBarLayout.Behavior) obj).getTopAndBottomOffset();
                ((BrowseFragment) target).savedAppBarOffset = topAndBottomOffset2;
                return;
            case 10:
                ((AppBarLayout.Behavior) obj).setTopAndBottomOffset(((BrowseFragment) target).savedAppBarOffset);
                return;
            case 11:
                ActionLoggerInstance actionLogger = (ActionLoggerInstance) obj;
                BrowseParametersHolder holder = ((BrowseFragment) target).browseParametersHolder;
                BrowseParameters parameters = holder.parameters;
                // The builder starts from the current parameters, so only the action logger
                // changes and the other fields carry over.
                BrowseParametersBuilder parametersBuilder = new BrowseParametersBuilder(parameters);
                parametersBuilder.setActionLogger(actionLogger);
                // The holder gets a new parameters object; the old one is not changed in place.
                holder.setParameters(parametersBuilder.build());
                return;
            case 12:
                CommandProto command = (CommandProto) obj;
                ((DefaultBrowseFragment) target).commandRouter.handle(command);
                return;
            case 13:
                ((AppBarLayout.Behavior) obj).setTopAndBottomOffset(((ExploreFragment) target).savedAppBarOffset);
                return;
            case 14:
                IndexedSectionListController indexedSectionListController = (IndexedSectionListController) obj;
                int i14 = FeatureConstants.NO_FLAGS;
                ((Map) target).put("sectionListController", indexedSectionListController);
                return;
            case 15:
                MenuCallbacks2 menuCallbacks15 = (MenuCallbacks2) obj;
                GoogleLogger logger15 = LibraryBrowseFragment.LOG;
                // Registers the target object itself with the menu callbacks.
                menuCallbacks15.register(target);
                return;
            case 16:
                ((MenuCallbacks2) obj).bind((LibraryBrowseFragment) target);
                return;
            case 17:
                ((MenuCallbacks2) obj).bind((LibraryBrowseFragment) target);
                return;
            case 18:
                CommandRequestProto commandRequest = (CommandRequestProto) obj;
                // The command is handled only when its presence bit is set; otherwise the request
                // is ignored.
                if ((commandRequest.bitField0 & 8) != 0) {
                    Object fragment = target;
                    CommandRouter2 router = ((LibraryBrowseFragment) fragment).commandRouter;
                    CommandProto requestCommand = commandRequest.command;
                    // The target is cast both to LibraryBrowseFragment for the router and to
                    // BrowseFragment for the logging context, and a missing command is replaced by
                    // the default command.
                    router.handleWithContext(requestCommand == null ? CommandProto.DEFAULT_INSTANCE : requestCommand, ((BrowseFragment) fragment).getLoggingContext());
                    return;
                }
                return;
            case 19:
                MenuCallbacks2 menuCallbacks19 = (MenuCallbacks2) obj;
                GoogleLogger logger19 = LibraryBrowseFragment.LOG;
                // The target here is the Menu being prepared.
                menuCallbacks19.prepareMenu((Menu) target);
                return;
            default:
                // Covers index 20 and above and negatives: the target is an Optional and only
                // whether it holds a value is recorded.
                boolean isPresent = ((Optional) target).isPresent();
                GeneratedMessageLite.Builder createBuilder2 = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder2);
                ClientConfig2 clientConfig2 = (ClientConfig2) BuilderAccess.instance(createBuilder2);
                // Sets the presence bit before the value so false is still sent as an explicit
                // field.
                clientConfig2.bitField1 |= 128;
                clientConfig2.optionalPresent = isPresent;
                ((ActionLoggerInstance) obj).setClientConfig((ClientConfig2) createBuilder2.build());
                return;
        }
    }
}
