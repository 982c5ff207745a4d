/*
 * Once built, response is an AdRendererWrapper holding a CommandEndpoint, whose CommandContainer
 * carries a CommandList of CommandEntry items, each wrapping a CacheRequest3. appendCommand
 * creates this chain on first use and adds an entry, updateCommand replaces the config of entries
 * with a matching catalog key, and hasCommand searches the list. Because the messages are
 * immutable, every change rebuilds the entry, list, container and endpoint in turn and stores the
 * new endpoint back into the wrapper.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;


public final class MusicModel extends BaseLoadable implements Parcelable {

    public MusicSearchSource catalog = MusicSearchSource.MUSIC_SEARCH_CATALOG;
    public String query = "";
    public byte[] payload;

    public MusicModel() {
        this.navigationCommand = CommandProto.DEFAULT_INSTANCE;
    }

    /**
     * The given endpoint is kept only when it carries the playlist extension. Otherwise the
     * default CommandProto is used, so neither of these two constructors leaves navigationCommand
     * null.
     */
    public MusicModel(CommandProto originalEndpoint) {
        if (MusicRendererUtils.hasPlaylistExtension(originalEndpoint)) {
            navigationCommand = originalEndpoint;
        } else {
            navigationCommand = CommandProto.DEFAULT_INSTANCE;
        }
    }

    /**
     * A null catalog is ignored and the current one is kept.
     */
    public final void setCatalog(MusicSearchSource catalog) {
        if (catalog != null) {
            this.catalog = catalog;
        }
    }

    /**
     * response must be null or an AdRendererWrapper; any other type throws ClassCastException at
     * the cast below. Each entry is added at the end of the list, so entries keep call order.
     * Appending a request for a catalog already present adds a second entry instead of replacing
     * the first.
     */
    public final void appendCommand(CacheRequest3 r) {
        // Lazily create an empty command container before appending.
        if (response == null) {
            GeneratedMessageLite.Builder endpointBuilder = CommandEndpoint.DEFAULT.newBuilderForType();
            GeneratedMessageLite.Builder containerBuilder = CommandContainer.DEFAULT_INSTANCE.newBuilderForType();
            CommandList inlinedApiBuilder = CommandList.DEFAULT_INSTANCE;
            BuilderAccess.copyOnWrite(containerBuilder);
            CommandContainer instance = (CommandContainer) BuilderAccess.instance(containerBuilder);
            inlinedApiBuilder.getClass();
            instance.kind = inlinedApiBuilder;
            // kindCase 60498879 is the case value this file pairs with a CommandList in kind, and
            // every read below checks it before casting.
            instance.kindCase = 60498879;

            BuilderAccess.copyOnWrite(endpointBuilder);
            CommandEndpoint endpoint = (CommandEndpoint) BuilderAccess.instance(endpointBuilder);
            CommandContainer container = (CommandContainer) containerBuilder.build();
            container.getClass();
            endpoint.container = container;
            endpoint.bitField0 |= 0x08;
            response = new AdRendererWrapper((CommandEndpoint) endpointBuilder.build());
        }

        AdRendererWrapper temp = (AdRendererWrapper) response;
        GeneratedMessageLite.Builder endpointBuilder = temp.endpoint.toBuilder();
        // A missing container becomes the default instance. On the next line, a container whose
        // kindCase is not the list case yields the default empty CommandList, so the appended
        // entry then starts a fresh list.
        CommandContainer oldContainer = temp.endpoint.container; if (oldContainer == null) oldContainer = CommandContainer.DEFAULT_INSTANCE;

        GeneratedMessageLite.Builder apiCommandBuilder = (oldContainer.kindCase == 60498879? (CommandList) oldContainer.kind : CommandList.DEFAULT_INSTANCE).toBuilder();
        GeneratedMessageLite.Builder deprecatedCommandBuilder = CommandEntry.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(deprecatedCommandBuilder);
        CommandEntry deprecatedCommand = (CommandEntry) BuilderAccess.instance(deprecatedCommandBuilder);
        r.getClass();
        deprecatedCommand.kind = r;
        // kindCase 58174010 marks kind as a CacheRequest3, and updateCommand only looks at entries
        // with this case.
        deprecatedCommand.kindCase = 58174010;
        BuilderAccess.copyOnWrite(apiCommandBuilder);
        CommandList apiCommand = (CommandList) BuilderAccess.instance(apiCommandBuilder);
        deprecatedCommand = (CommandEntry) deprecatedCommandBuilder.build();
        deprecatedCommand.getClass();
        apiCommand.ensureCommandsMutable();
        apiCommand.commands.add(deprecatedCommand);

        GeneratedMessageLite.Builder containerBuilder = oldContainer.toBuilder();
        BuilderAccess.copyOnWrite(containerBuilder);
        CommandContainer container = (CommandContainer) BuilderAccess.instance(containerBuilder);
        apiCommand = (CommandList) apiCommandBuilder.build();
        apiCommand.getClass();
        container.kind = apiCommand;
        container.kindCase = 60498879;
        container = (CommandContainer) containerBuilder.build();
        BuilderAccess.copyOnWrite(endpointBuilder);
        CommandEndpoint endpoint = (CommandEndpoint) BuilderAccess.instance(endpointBuilder);
        container.getClass();
        endpoint.container = container;
        endpoint.bitField0 |= 0x08;

        // Builders never change temp.endpoint itself, so without this write-back all the rebuilt
        // messages would be discarded.
        temp.endpoint = (CommandEndpoint) endpointBuilder.build();
    }

    /**
     * Returns false when there is no response or the list is empty. Otherwise it returns true as
     * soon as one entry satisfies the FilterPredicate2 built from catalog and 3. A missing
     * container or a kind other than the list reads as an empty default list.
     */
    public final boolean hasCommand(MusicSearchSource catalog) {
        Object foundEndpoint = response;
        if (foundEndpoint != null) {
            CommandContainer adContainer = ((AdRendererWrapper) foundEndpoint).endpoint.container;
            if (adContainer == null) adContainer = CommandContainer.DEFAULT_INSTANCE;
            CommandList apiContainer = adContainer.kindCase == 60498879? (CommandList) adContainer.kind : CommandList.DEFAULT_INSTANCE;
            return apiContainer.commands.stream().anyMatch(new FilterPredicate2(catalog, 3));
        } else {
            return false;
        }
    }        

    /**
     * Does nothing when response is null. Every entry of the CacheRequest3 case whose catalogKey
     * equals catalog.key gets cfg as its config and bit 0x4000 in its flags, and entries of other
     * cases are skipped. Example: entries for keys A, B, A with catalog A update indexes 0 and 2
     * and leave index 1 alone. cfg is only checked for null when a match exists.
     */
    public final void updateCommand(MusicSearchSource catalog, CacheConfig4 cfg) {
        Object foundEndpoint = response;
        if (foundEndpoint != null) {
            AdRendererWrapper inlinedApi = (AdRendererWrapper) foundEndpoint;
            GeneratedMessageLite.Builder endpointBuilder = inlinedApi.endpoint.toBuilder();
            CommandContainer oldContainer = inlinedApi.endpoint.container; if (oldContainer == null) oldContainer = CommandContainer.DEFAULT_INSTANCE;

            CommandList apiContainer = oldContainer.kindCase == 60498879? (CommandList) oldContainer.kind : CommandList.DEFAULT_INSTANCE;
            for (int i = 0; i < apiContainer.commands.size(); i++) {
                CommandEntry deprecatedCommand = (CommandEntry) apiContainer.commands.get(i);
                if (deprecatedCommand.kindCase == 58174010) {
                    CacheRequest3 r = deprecatedCommand.kindCase == 58174010? (CacheRequest3) deprecatedCommand.kind : CacheRequest3.defaultInstance;
                    if (r.catalogKey.equals(catalog.key)) {
                        GeneratedMessageLite.Builder originalBuilder = (deprecatedCommand.kindCase == 58174010? (CacheRequest3) deprecatedCommand.kind : CacheRequest3.defaultInstance).toBuilder();
                        BuilderAccess.copyOnWrite(originalBuilder);
                        CacheRequest3 original = (CacheRequest3) BuilderAccess.instance(originalBuilder);
                        cfg.getClass();
                        original.config = cfg;
                        original.flags |= 0x4000;
                        r = (CacheRequest3) originalBuilder.build();

                        GeneratedMessageLite.Builder apiCommandBuilder = apiContainer.toBuilder();
                        GeneratedMessageLite.Builder deprecatedCommandBuilder = deprecatedCommand.toBuilder();
                        BuilderAccess.copyOnWrite(deprecatedCommandBuilder);
                        CommandEntry deprecatedCommand2 = (CommandEntry) BuilderAccess.instance(deprecatedCommandBuilder);
                        r.getClass();
                        deprecatedCommand2.kind = r;
                        deprecatedCommand2.kindCase = 58174010;
                        BuilderAccess.copyOnWrite(apiCommandBuilder);
                        CommandList apiCommand = (CommandList) BuilderAccess.instance(apiCommandBuilder);
                        deprecatedCommand2 = (CommandEntry) deprecatedCommandBuilder.build();
                        deprecatedCommand2.getClass();
                        apiCommand.ensureCommandsMutable();
                        apiCommand.commands.set(i, deprecatedCommand2);
                        // apiContainer now holds the rebuilt list, so later iterations and the
                        // container rebuild see each earlier change. set keeps the size, so index
                        // i stays valid.
                        apiContainer = (CommandList) apiCommandBuilder.build();
                    }
                }
            }

            // The container and endpoint are rebuilt and written back even when no entry matched.
            GeneratedMessageLite.Builder containerBuilder = oldContainer.toBuilder();
            BuilderAccess.copyOnWrite(containerBuilder);
            CommandContainer container = (CommandContainer) BuilderAccess.instance(containerBuilder);
            apiContainer.getClass();
            container.kind = apiContainer;
            container.kindCase = 60498879;

            container = (CommandContainer) containerBuilder.build();
            BuilderAccess.copyOnWrite(endpointBuilder);
            CommandEndpoint endpoint = (CommandEndpoint) BuilderAccess.instance(endpointBuilder);
            container.getClass();
            endpoint.container = container;
            endpoint.bitField0 |= 0x08;

            inlinedApi.endpoint = (CommandEndpoint) endpointBuilder.build();
        }
    }        

    /**
     * Reads from l, not from this. Returns the response endpoint extension of l's
     * navigationCommand, or the extension's default when that extension is unset, or
     * ResponseEndpoint.DEFAULT when the command is null. A null l throws NullPointerException.
     */
    public final ResponseEndpoint getResponseFrom(MusicModel l) {
        GeneratedMessageLite.ExtendableMessage endpoint = l.navigationCommand;
        ResponseEndpoint result;
        if (endpoint != null) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ResponseEndpointExtensions.responseEndpoint);
            ExtensionAccess.verifyExtensionContainingType(endpoint, extension);
            Object stored = ExtensionAccess.getField(endpoint, extension);
            result = (ResponseEndpoint) (stored == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, stored));
        } else {
            result = ResponseEndpoint.DEFAULT;
        }
        return result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only navigationCommand and id are written; catalog, query, payload, response and load
        // state are not. An unparceled model therefore has the default catalog, an empty query and
        // no response. The length goes first so the reader can size its array.
        byte[] navigation = this.navigationCommand.toByteArray();
        dest.writeInt(navigation.length);
        dest.writeByteArray(navigation);
        dest.writeString(this.id);
    }

    public static final Parcelable.Creator CREATOR = new IndexedParcelableCreator(15);

    public MusicModel(Parcel in) {
        byte[] navigationBytes = new byte[in.readInt()];
        in.readByteArray(navigationBytes);
        navigationCommand = CommandParser.parse(navigationBytes);
        this.id = in.readString();
    }
}
