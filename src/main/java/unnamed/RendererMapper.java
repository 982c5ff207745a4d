/*
 * Packs many small suppliers into one class: get() casts source to the type that caseId expects
 * and builds a value from it, keeping no state between calls. Branches read fragment dimensions or
 * toolbar views, pull protobuf extensions with defaults when unset, start an async settings
 * lookup, or build row mappers from a store's context. Any caseId outside 0 to 19 wraps source in
 * a one-element list.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.support.v7.widget.Toolbar;

import java.util.Optional;

import java.util.Arrays;
import java.util.function.Supplier;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.FluentFuture;

public final class RendererMapper
        implements Supplier {
    /**
     * Fixed in the constructor. source must be of the type that its branch casts to, or get()
     * throws ClassCastException.
     */
    private final int
            caseId;
    public final Object
            source;

    public
    RendererMapper(Object source, int id) {
        this.caseId = id;
        this.source = source;
    }

    @Override
    public final Object
    get() {
        switch (caseId) {
            // Reached for any caseId without a listed case, negatives included. Returns a
            // fixed-size list holding source as a SelectableItem.
            default:
                return Arrays.asList(
                        new SelectableItem[]{(SelectableItem) this.source});
            // Cases 0 and 1 return the same pixel size of one dimension resource, boxed as
            // Integer.
            case 0:
                return Integer.valueOf(((Fragment) this.source)
                        .getContext().getResources().getDimensionPixelSize(2131165432));
            case 1:
                return Integer.valueOf(((Fragment) this.source)
                        .getContext().getResources().getDimensionPixelSize(2131165432));
            // Null when the fragment has no toolbar; otherwise the view with that id inside it.
            case 2: {
                Toolbar toolbar = ((LibraryBrowseFragment) this.source).toolbar;
                return toolbar == null ? null : toolbar
                        .findViewById(2131428827);
            }
            // Empty when the fragment has no section list; otherwise the section for its current
            // page type.
            case 3: {
                LibraryBrowseFragment fragment = (LibraryBrowseFragment) this.source;
                return fragment.sectionList
                        == null
                        ? Optional.empty()
                        : fragment
                        .getSectionForPageType(fragment
                                .currentPageType);
            }
            // Reads the action extension from renderer. The empty container stands in for a null
            // field, and the extension default is used when the field is unset.
            case 4: {
                GeneratedMessageLite.ExtendableMessage renderer = ((ItemRendererProto) source)
                        .renderer;
                if (renderer == null) {
                    renderer = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(
                        ExtensionDeclarations.actionExtension);
                ExtensionAccess.verifyExtensionContainingType(renderer, extension);
                Object value = ExtensionAccess.getField(renderer, extension);
                return (LargeRendererRequest) (value == null
                        ? extension.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(extension, value));
            }
            // Same lookup as case 4, but read from alternateRenderer.
            case 5: {
                GeneratedMessageLite.ExtendableMessage renderer = ((ItemRendererProto) source)
                        .alternateRenderer;
                if (renderer == null) {
                    renderer = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(
                        ExtensionDeclarations.actionExtension);
                ExtensionAccess.verifyExtensionContainingType(renderer, extension);
                Object value = ExtensionAccess.getField(renderer, extension);
                return (LargeRendererRequest) (value == null
                        ? extension.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(extension, value));
            }
            // Reads the content settings extension directly from source, using its default value
            // when unset.
            case 6: {
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(
                        ContentSettingsExtensions.contentSettingsExtension);
                ExtendableProto message = (ExtendableProto) source;
                ExtensionAccess.verifyExtensionContainingType(message, extension);
                Object value = ExtensionAccess.getField(message, extension);
                return (ContentSettingsProto) (value == null
                        ? extension.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(extension, value));
            }
            case 7:
                return QueueController
                        .create(((QueueController) source).queue);
            // Gets the key for the settings registry's current identity from the loader's clock.
            // It then submits IndexedMapper case 16 against that key together with the loader's
            // fragment.
            case 8: {
                Object object;
                Object mapperSource = object = source;
                PrivacySettingsLoader loader = (PrivacySettingsLoader) object;
                Identity identity = loader.settingsRegistry.getIdentity();
                FluentFuture settingsKey = FluentFuture.from(
                        loader.clock.keyFor(identity));
                IndexedMapper mapper = new IndexedMapper(mapperSource, 16);
                return FutureCallbacks
                        .submitAsync(loader
                                        .fragment
                                , settingsKey,
                                mapper);
            }
            // Cases 9 to 17 each fetch the store from settingsProvider and build a mapper on the
            // store's context. MediaItemMapper gets 1 for cases 9, 11 and 14, and 0 for cases 10,
            // 13 and 16.
            case 9: {
                AsyncSideloadedStore store = (AsyncSideloadedStore) source;
                ((EntityStoreHelper) store.settingsProvider.get()).getStore();
                Context context = store.context;
                return new MediaItemMapper(context, 1);
            }
            case 10: {
                AsyncSideloadedStore store = (AsyncSideloadedStore) source;
                ((EntityStoreHelper) store.settingsProvider.get()).getStore();
                Context context = store.context;
                return new MediaItemMapper(context, 0);
            }
            case 11: {
                AsyncSideloadedStore store = (AsyncSideloadedStore) source;
                ((EntityStoreHelper) store.settingsProvider.get()).getStore();
                Context context = store.context;
                return new MediaItemMapper(context, 1);
            }
            // Cases 12, 15 and 17 pass the fetched store itself to PlaylistRowMapper.
            case 12: {
                AsyncSideloadedStore store = (AsyncSideloadedStore) source;
                EntityStore5 entityStore = ((EntityStoreHelper) store.settingsProvider.get()).getStore();
                Context context = store.context;
                return new PlaylistRowMapper(context, entityStore);
            }
            case 13: {
                AsyncSideloadedStore store = (AsyncSideloadedStore) source;
                ((EntityStoreHelper) store.settingsProvider.get()).getStore();
                Context context = store.context;
                return new MediaItemMapper(context, 0);
            }
            case 14: {
                AsyncSideloadedStore store = (AsyncSideloadedStore) source;
                ((EntityStoreHelper) store.settingsProvider.get()).getStore();
                Context context = store.context;
                return new MediaItemMapper(context, 1);
            }
            case 15: {
                AsyncSideloadedStore store = (AsyncSideloadedStore) source;
                EntityStore5 entityStore = ((EntityStoreHelper) store.settingsProvider.get()).getStore();
                Context context = store.context;
                return new PlaylistRowMapper(context, entityStore);
            }
            case 16: {
                AsyncSideloadedStore store = (AsyncSideloadedStore) source;
                ((EntityStoreHelper) store.settingsProvider.get()).getStore();
                Context context = store.context;
                return new MediaItemMapper(context, 0);
            }
            case 17: {
                AsyncSideloadedStore store = (AsyncSideloadedStore) source;
                EntityStore5 entityStore = ((EntityStoreHelper) store.settingsProvider.get()).getStore();
                Context context = store.context;
                return new PlaylistRowMapper(context, entityStore);
            }
            // Returns the queue's seedEndpoint field as it stands.
            case 18:
                return ((MusicPlaybackQueue) source)
                        .seedEndpoint;
            // Finds the entity in the watch-next result that matches the fixed id
            // player-page-assistive-cast-btn.
            case 19: {
                Object playerSource = source;
                PlayerLogger logger = PlayerPageLogging.LOGGER;
                return MusicRendererUtils.findMatchingEntity((WatchNextResult) playerSource, "player-page-assistive-cast-btn");
            }
        }
    }
}
