/*
 * Switches between top-level pages kept as tagged fragments in one FragmentManager. navigateTo
 * attaches the leaving page's interaction nonce to the command, records the new tag and calls
 * showFragments. That method pops the back stack, hides or detaches the other root pages, shows
 * the current one and notifies listeners, and navigateTo then routes the command through the
 * controller when no fragment exists for the tag. Re-selecting the current tag while the back
 * stack is empty dismisses and refreshes that page instead. fragmentManager and
 * navigationController are public fields that must be assigned before navigateTo is called.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import androidx.fragment.app.Fragment;
import com.google.common.flogger.MetadataKey;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.ViewParent;

import java.util.Optional;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import androidx.fragment.app.FragmentManager;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PageNavigator {
    public CommandRouter2 navigationController;
    public FragmentManager fragmentManager;
    /**
     * Listeners are held weakly in a WeakHashMap-backed set, so a listener nothing else references
     * can disappear without being removed; callers must keep a strong reference to stay
     * registered.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap<>());
    public Set navigationItems;
    public String currentTag;
    /**
     * Tags of the root pages that showFragments hides or shows. The set starts with the library
     * landing tag and grows through addRootTag.
     */
    public final Set rootTags;
    private final ExperimentFlags experimentFlags;
    private final BackStackNavigator navigationLogger;

    public PageNavigator(ExperimentFlags experimentFlags, BackStackNavigator navigationLogger) {
        this.experimentFlags = experimentFlags;
        this.navigationLogger = navigationLogger;
        HashSet hashSet = new HashSet();
        this.rootTags = hashSet;
        hashSet.add("FEmusic_library_landing");
    }

    public final void addListener(ResultListener4 listener) {
        this.listeners.add(listener);
    }

    public final void addRootTag(String rootTag) {
        this.rootTags.add(rootTag);
    }

    public final void navigateTo(String tag, CommandProto command) {
        GeneratedMessageLite.ExtendableBuilder builder;
        CommandProto route;
        ImmutableMapCompat route2;
        // True when the requested tag is already current and the back stack is empty; that case
        // refreshes the page instead of routing.
        boolean z = tag.equals(this.currentTag) && this.fragmentManager.getBackStackEntryCount() == 0;
        // Looks up the page being left before currentTag changes, so its nonce can be read.
        Fragment fragment = this.fragmentManager.findFragmentByTag(this.currentTag);
        if (fragment instanceof BrowseFragment) {
            InteractionLoggerV2 layersInteractionLogger = ((BrowseFragment) fragment).getLayersInteractionLogger();
            String d = layersInteractionLogger.getNonce();
            // Builds an ExtensionMessage with the nonce set and its presence bit 1 marked, then
            // attaches it as an extension to a rebuilt copy of the command. Only a BrowseFragment
            // contributes a nonce; for any other page the command is used as given.
            GeneratedMessageLite.Builder messageBuilder = ExtensionMessage.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(messageBuilder);
            ExtensionMessage a = (ExtensionMessage) BuilderAccess.instance(messageBuilder);
            d.getClass();
            a.bitField |= 1;
            a.nonce = d;
            builder = (GeneratedMessageLite.ExtendableBuilder) command.toBuilder();
            builder.setExtension(ExtensionType.extension, (ExtensionMessage) messageBuilder.build());
            route = (CommandProto) builder.build();
        } else {
            route = command;
        }
        Optional optional = this.navigationLogger.getTopHistoryPageHeader();
        CommandProto topPageCommand = (CommandProto) optional.orElse(null);
        // Set before showFragments, which reads currentTag to decide which page to show.
        this.currentTag = tag;
        // If transactions are not allowed, nothing is shown or routed, but currentTag keeps the
        // new tag.
        if (MusicUtils2.isTransactionAllowed(this.fragmentManager)) {
            showFragments(route);
            // Re-read after showFragments: a fragment under the new tag means the page exists, and
            // none means the command has to be routed.
            Fragment fragment3 = this.fragmentManager.findFragmentByTag(this.currentTag);
            if (z) {
                if (fragment3 instanceof Dismissible) {
                    ((Dismissible) fragment3).dismiss();
                }
                if (fragment3 instanceof Refreshable4) {
                    ((Refreshable4) fragment3).refresh();
                    return;
                }
                return;
            } else if (fragment3 == null) {
                if (tag.equals("FEmusic_search")) {
                    route2 = ImmutableMapCompat.of("hide_search_back_action", Boolean.TRUE);
                } else {
                    route2 = null;
                }
                this.navigationController.route(route, route2);
            }
        }
    }

    public final boolean isRootTag(String tag) {
        return this.rootTags.contains(tag);
    }

    public final void showFragments(CommandProto command) {
        if (MusicUtils2.isTransactionAllowed(this.fragmentManager)) {
            String str = this.currentTag;
            if (str != null) {
                // A null name with flag 1 (inclusive) pops every back stack entry, so the switch
                // starts from the root page.
                this.fragmentManager.popBackStack(null, 1);
                FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                ExperimentFlags flags = this.experimentFlags;
                long j = 45757116;
                // Behind an experiment flag, enter and exit animations are chosen from the command
                // and from whether the current tag is a root tag; the pop animations stay 0.
                if (flags.getBooleanFlagSafe(30, j, false)) {
                    PageAnimations animations = ApiHelpers.getThemeAttrs(command, isRootTag(this.currentTag));
                    transaction.setCustomAnimations(animations.enterAnimation, animations.exitAnimation, 0, 0);
                }
                // Every other root page that has a fragment is hidden, except an ImmersivePage
                // under the immersive tag, which is detached and so loses its view.
                for (String str2 : (Set<String>) this.rootTags) {
                    String str3 = this.currentTag;
                    if (str3 == null || !str3.equals(str2)) {
                        Fragment fragment = this.fragmentManager.findFragmentByTag(str2);
                        if (fragment != null) {
                            if (!str2.equals("FEmusic_immersive") || !(fragment instanceof ImmersivePage)) {
                                transaction.hide(fragment);
                            } else {
                                transaction.detach(fragment);
                            }
                        }
                    }
                }
                Fragment fragment2 = this.fragmentManager.findFragmentByTag(this.currentTag);
                if (fragment2 != null) {
                    // Under the same flag, the current page's view is moved in front of its
                    // siblings within its parent.
                    if (flags.getBooleanFlagSafe(30, j, false)) {
                        View view = fragment2.getView();
                        if (view != null) {
                            ViewParent parent = view.getParent();
                            if (parent != null) {
                                parent.bringChildToFront(view);
                            }
                        }
                    }
                    transaction.show(fragment2);
                }
                // commit schedules the transaction asynchronously, so its changes may not yet be
                // applied when the code below runs.
                transaction.commit();
                if (fragment2 == null && this.currentTag != null) {
                    Iterator it = ((ImmutableSet) this.navigationItems).iterator();
                    // Only the first coordinator is used, and only when the immersive page is current.
                    while (it.hasNext()) {
                        OfflineSyncCoordinator coordinator = (OfflineSyncCoordinator) it.next();
                        if (this.currentTag.equals("FEmusic_immersive")) {
                            NavigationState navigationState = (NavigationState) coordinator.executor;
                            Object obj = navigationState.savedState;
                            // All three values are cleared whether or not a fragment gets built,
                            // so the saved state is consumed once.
                            navigationState.savedState = null;
                            Object obj2 = navigationState.watchState;
                            navigationState.watchState = null;
                            Object obj3 = navigationState.arguments;
                            navigationState.arguments = null;
                            // A fragment is created only when all three values were present. It is
                            // restored from the saved state and added in its own transaction on
                            // the coordinator's fragment manager.
                            if (obj != null && obj2 != null && obj3 != null) {
                                MetadataKey logTag = LogTags.TAG;
                                ReelWatchFragment2 reelWatchFragment = ReelWatchFragment2.newInstance((Bundle) obj3);
                                reelWatchFragment.setInitialSavedState((BundleHolder) obj);
                                reelWatchFragment.watchState = (ReelWatchState) obj2;
                                FragmentTransaction immersiveTransaction = ((FragmentManager) coordinator.downloadStore).beginTransaction();
                                immersiveTransaction.add(2131428675, reelWatchFragment, "FEmusic_immersive");
                                immersiveTransaction.commit();
                            }
                            break;
                        }
                    }
                }
                // Listeners receive the new tag after commit is requested, even when no fragment
                // exists for it.
                if (this.currentTag != null) {
                    for (ResultListener4 listener : (Set<ResultListener4>) this.listeners) {
                        listener.onResult(this.currentTag);
                    }
                }
            }
        }
    }
}
