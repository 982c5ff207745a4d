/*
 * Keeps toolbar action buttons in step with browse responses. Items are taken from a page model's
 * content section, or from a default list that setDefaultButtons stores. populateMenu releases the
 * presenters made for that menu earlier and clears either the whole menu or two groups, depending
 * on a flag. It then adds each item and finally the settings button. addButton creates one
 * NavigationBarButtonPresenter per item and records it per Menu in menuPresenters, so
 * releaseButtons can release exactly the presenters of that menu. menuState is replaced from
 * outside, as in SwitchConsumer4 case 0, which then invalidates the activity's options menu.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import app.landadex.extension.music.patches.NavigationBarPatch;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import dagger.Lazy;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class ToolbarMenuController {
    public SearchEntityStats menuState;
    public final Activity activity;
    private final DownloadStatusHolder downloadStatusHolder;
    /**
     * Filled only by setDefaultButtons and reused on each showDefaultButtons call.
     */
    private final List defaultItems;
    /**
     * Maps each Menu to the presenters created for it; entries are removed, and their presenters
     * released, when that menu is repopulated or releaseButtons is called.
     */
    private final Map menuPresenters;
    public final Lazy provider;
    public final ToolbarServices toolbarServices;
    public final ExperimentFlags experimentFlags;

    public ToolbarMenuController(Activity activity, DownloadStatusHolder downloadStatusHolder, Lazy provider, ToolbarServices toolbarServices, ExperimentFlags experimentFlags) {
        this.activity = activity;
        this.downloadStatusHolder = downloadStatusHolder;
        this.defaultItems = new ArrayList();
        this.menuPresenters = new CompactMap();
        this.provider = provider;
        this.toolbarServices = toolbarServices;
        this.experimentFlags = experimentFlags;
    }

    /**
     * A null model, response or section yields an empty list; otherwise only section items that
     * pass the filter are collected.
     */
    private static List extractItems(BrowseModel browseModel) {
        ResponseWrapper responseWrapper;

        ContentSection contentSection;
        List list = new ArrayList();
        if (!(browseModel == null || (responseWrapper = (ResponseWrapper) browseModel.response) == null || (contentSection = responseWrapper.section) == null)) {
            contentSection.items.stream().filter(new SwitchablePredicate(6)).forEach(new SwitchConsumer2(list, 18));
        }
        return list;
    }

    private final void populateMenu(Menu menu, List list) {
        // An empty item list leaves the menu, and any presenters already attached to it,
        // untouched.
        if (!list.isEmpty()) {
            releaseButtons(menu);
            ExperimentFlags flags = this.experimentFlags;
            // With the flag on, only the two item groups are removed and other menu entries
            // survive; with it off, the whole menu is cleared.
            if (flags.getBooleanFlagFromProvider(246, 45823344L)) {
                menu.removeGroup(2131427798);
                menu.removeGroup(2131427799);
            } else {
                menu.clear();
            }
            list.forEach(new DispatchConsumer2(this, menu, 7, null));
            NavigationBarPatch.showToolbarSettingsButton(menu);
        }
    }

    public final void addButton(Menu menu, LargeRendererRequest largeRendererRequest, Optional optional, int i, int i2) {
        SwitchedFunction switchedFunction = new SwitchedFunction(2);
        // The presenter list for a menu is created on first use, so several addButton calls on one
        // menu share one list.
        final List list = (List) this.menuPresenters.computeIfAbsent(menu, switchedFunction);
        MenuItem add = menu.add(i, i2, 1, "");
        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so each button stays in the toolbar rather than the
        // overflow menu.
        add.setShowAsAction(2);
        DownloadStatusHolder holder = this.downloadStatusHolder;
        Object contextProvider = holder.contextProvider;
        // Every call builds a fresh presenter from the providers; requireNonNull throws
        // NullPointerException when a provider yields null or the request is null.
        NavigationBarButtonPresenter presenter = new NavigationBarButtonPresenter(
            Objects.requireNonNull((Context) ((Provider) contextProvider).get()),
            Objects.requireNonNull((AccountProvider) ((Provider) holder.accountsProvider).get()),
            Objects.requireNonNull((ButtonFactory) ((Provider) holder.buttonFactoryProvider).get()),
            Objects.requireNonNull((ContentRepository) ((Provider) holder.repositoryProvider).get()),
            Objects.requireNonNull((AccountSource) ((Provider) holder.accountSourceProvider).get()),
            Objects.requireNonNull((SessionSource) ((Provider) holder.sessionSourceProvider).get()),
            Objects.requireNonNull(largeRendererRequest),
            optional
        );
        list.add(presenter);
        ViewInsetsUtil.setActionProviderCompat(add, presenter);
    }

    public final void showDefaultButtons(Menu menu) {
        populateMenu(menu, this.defaultItems);
    }

    public final void showButtons(Menu menu, BrowseModel model) {
        populateMenu(menu, extractItems(model));
    }

    public final void releaseButtons(Menu menu) {
        List list = (List) this.menuPresenters.remove(menu);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((NavigationBarButtonPresenter) it.next()).release();
            }
        }
    }

    public final void setDefaultButtons(BrowseModel browseModel) {
        List list = this.defaultItems;
        list.clear();
        list.addAll(extractItems(browseModel));
    }

    /**
     * With the flag off, any command carrying the settings endpoint counts. With it on, only a
     * settingId of "music_settings_offline" does. A command without the extension is always false.
     */
    public final boolean isOfflineSettingsCommand(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension extensionKey = ExtensionAccess.checkIsLite(SettingsEndpointExtension.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extensionKey);
        boolean hasEndpoint = ExtensionAccess.hasField(command, extensionKey);
        boolean result = false;
        if (hasEndpoint) {
            if (!experimentFlags.getFlag(279, 45887215L, false)) {
                result = true;
            } else {
                GeneratedMessageLite.GeneratedExtension endpointKey = ExtensionAccess.checkIsLite(SettingsEndpointExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(command, endpointKey);
                Object value = ExtensionAccess.getField(command, endpointKey);
                result = ((SettingsEndpoint) (value == null ? endpointKey.getDefaultValue() : ExtensionAccess.fromFieldSetType(endpointKey, value))).settingId.equals("music_settings_offline");
            }
        }
        return result;
    }
}
