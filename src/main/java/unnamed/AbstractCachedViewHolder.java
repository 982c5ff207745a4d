/*
 * RecyclerView holder base that turns its bound element id and command proto into NavigationInfo
 * for page tracking through a shared PageContextManager. Subclasses bind elementId and
 * elementProto and supply getCacheVersion. With the second flag off, getNavigationInfo rebuilds
 * the info on every call; with it on, it reuses cachedHandle or cachedKey before building and
 * caching a new value. resolveHandle likewise prefers cachedHandle and falls back to a store
 * lookup by id. The flag and store queries read from the injected FlagBufferStore and store.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public abstract class AbstractCachedViewHolder extends RecyclerView.ViewHolder {

    public final FlagBufferStore flags;
    public final PageContextManager store;

    public volatile boolean initialized = false;
    public volatile boolean released = false;

    public String elementId;
    public CommandProto elementProto;
    /**
     * When set, its navigationInfo takes precedence over cachedKey in getNavigationInfo, and
     * resolveHandle returns it directly.
     */
    public PageContext cachedHandle;
    /**
     * Filled by the flag-on path of getNavigationInfo and returned unchanged on later calls;
     * nothing here clears it.
     */
    public NavigationInfo cachedKey;

    protected AbstractCachedViewHolder(FlagBufferStore flags, PageContextManager store, View view) {
        super(view);
        this.flags = flags;
        this.store = store;
    }

    protected boolean shouldCache() {
        return true;
    }

    public final NavigationInfo getNavigationInfo() {
        // Both values must be bound; if either is missing, callers get null and nothing is built
        // or cached.
        if (elementId == null || elementProto == null) {
            return null;
        }

        // With the flag off, nothing is cached: each call copies the proto, rewrites its extension
        // and builds a fresh descriptor.
        if (!isFlagTwoEnabled()) {
            // Writes the element id and cache version into the proto's extension.
            CommandProto proto = elementProto;
            GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) proto.toBuilder();
            GeneratedMessageLite.GeneratedExtension extension = ExtensionMessage.extension;
            GeneratedMessageLite.ExtendableMessage message = proto;
            GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(message, key);
            Object value = ExtensionAccess.getField(message, key);
            // An absent extension starts from the extension's default value, so the two fields
            // below are written onto an empty message.
            Object existing = value == null
                ? key.getDefaultValue()
                : ExtensionAccess.fromFieldSetType(key, value);

            GeneratedMessageLite.Builder extBuilder = ((ExtensionMessage) existing).toBuilder();
            String sourceUrl = elementId;
            sourceUrl.getClass();
            // copyOnWrite gives the builder its own instance before fields are assigned, so the
            // bound elementProto stays unchanged.
            BuilderAccess.copyOnWrite(extBuilder);
            ExtensionMessage extMsg = (ExtensionMessage) BuilderAccess.instance(extBuilder);
            extMsg.bitField0 |= 0x400;
            extMsg.sourceUrl = sourceUrl;

            int version = getCacheVersion();
            BuilderAccess.copyOnWrite(extBuilder);
            ExtensionMessage extMsg2 = (ExtensionMessage) BuilderAccess.instance(extBuilder);
            extMsg2.bitField0 |= 0x80;
            extMsg2.veType = version;

            builder.setExtension(extension, (ExtensionMessage) extBuilder.build());
            proto = (CommandProto) builder.build();

            return NavigationInfo.DEFAULT_FACTORY.getDescriptor(proto);
        }

        PageContext handle = cachedHandle;
        if (handle != null) {
            return handle.navigationInfo;
        }

        NavigationInfo cached = cachedKey;
        if (cached != null) {
            return cached;
        }

        CommandProto proto = elementProto;
        String sourceUrl = elementId;
        sourceUrl.getClass();
        int version = getCacheVersion();

        proto.getClass();
        ExtensionMessage ext = AppHelpers.getExtensionOrDefault(proto);
        GeneratedMessageLite.Builder extBuilder = ext.toBuilder();
        extBuilder.getClass();

        UiHelpers.setDownloadState(sourceUrl, extBuilder);
        UiHelpers.setDownloadProgress(version, extBuilder);
        ExtensionMessage built = UiHelpers.buildDownloadState(extBuilder);
        // If tryBuildDescriptor returns null, cachedKey stays null and the next call builds again.
        cached = AppHelpers.tryBuildDescriptor(proto, built);
        cachedKey = cached;
        return cached;
    }

    public final PageContext resolveHandle() {
        PageContext handle = cachedHandle;
        if (handle == null) {
            String id = elementId;
            if (id == null) {
                return null;
            }
            // The looked-up context is not stored in cachedHandle, so each call made while the
            // handle is unset queries the store again.
            return store.findPageContext(id);
        }
        return handle;
    }

    /**
     * The returned value is written into the extension's veType field on both paths of
     * getNavigationInfo.
     */
    protected abstract int getCacheVersion();

    public final boolean isFlagOneEnabled() {
        int b = FeatureFlags6.baseValue;
        return flags.getBoolean(1073830263);
    }

    public final boolean isFlagTwoEnabled() {
        int b = FeatureFlags6.baseValue;
        return flags.getBoolean(1073830415);
    }

    public final boolean isStoreEnabled() {
        return store.isPageTrackingEnabled();
    }

    public final boolean isStoreReady() {
        // Despite the name, this returns the store's logging setting.
        return store.isLoggingEnabled();
    }
}
