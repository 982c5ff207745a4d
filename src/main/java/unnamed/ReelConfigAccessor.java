/*
 * Reads pieces of a reel config proto and caches the costly ones. getEntries walks entries,
 * sections and section items by kind and caches the ReelEntry objects that pass. getItemGroup
 * finds and caches the first entry group. getAllItems collects labels from that group's items and
 * from the banner-derived primary item. reset() clears both caches so the next call recomputes
 * them.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.collect.ImmutableList;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ReelConfigAccessor {
    /**
     * Set by the constructors to either a ConfigWrapper or a ReelConfigProto; the getters cast it
     * to ReelConfigProto and reset() casts it to ConfigWrapper.
     */
    public final Object delegate;
    /**
     * Unmodifiable list from getEntries; null means it has not been built yet.
     */
    public Object cachedItems;
    /**
     * AccountsState from getItemGroup; null means it has not been found yet or there is no
     * matching entry.
     */
    public Object cachedPayload;
    
    public ReelConfigAccessor(ConfigSource config) {
        this.delegate = new ConfigWrapper(config);
    }
    
    /**
     * Appends the label of each envelope whose size field has bit value 1 set; other envelopes are
     * skipped, and a missing body contributes the default instance's label.
     */
    private static final void addLabels(CommandGroup item, List target) {
        for (Envelope2 entry : (List<Envelope2>) item.getItems()) {
            if ((entry.size & 1) != 0) {
                ShortsLayoutConfig cfg = entry.body;
                if (cfg == null) {
                    cfg = ShortsLayoutConfig.DEFAULT_INSTANCE;
                }
                target.add(cfg.label);
            }
        }
    }
    
    public final void reset() {
        ((ConfigWrapper) this.delegate).reset();
        this.cachedItems = null;
        this.cachedPayload = null;
    }
    
    public final CommandGroup getPrimaryItem() {
        ReelConfigProto config = (ReelConfigProto) this.delegate;
        // Bit value 64 of flags gates the banner; when it is clear, null is returned. When it is
        // set, a null banner is replaced by the default host and checked like any other.
        int flags = config.flags & 64;
        CommandGroup entry = null;
        UpdateExtensionHost source;
        if (flags != 0) {
            source = config.banner;
            if (source == null) {
                source = UpdateExtensionHost.DEFAULT_INSTANCE;
            }
        } else {
            source = null;
        }
        if (source != null) {
            GeneratedExtension ext = StateExtensions.serverUpdateExtension;
            GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(ext);
            ExtensionAccess.verifyExtensionContainingType(source, key);
            if (ExtensionAccess.hasField(source, key)) {
                GeneratedMessageLite.GeneratedExtension valueKey = ExtensionAccess.checkIsLite(ext);
                ExtensionAccess.verifyExtensionContainingType(source, valueKey);
                Object val = ExtensionAccess.getField(source, valueKey);
                // The server update extension is wrapped in a new CommandGroup on each call;
                // nothing here is cached.
                ServerUpdate payload = (ServerUpdate) (val == null ? valueKey.getDefaultValue() : ExtensionAccess.fromFieldSetType(valueKey, val));
                entry = new CommandGroup(payload);
            }
        }
        return entry;
    }
    
    public final AccountsState getItemGroup() {
        if (this.cachedPayload == null) {
            // Looks for the first entry of kind 77108254, which holds an entry group.
            Iterator iterator = ((ReelConfigProto) this.delegate).items.iterator();
            ReelConfigEntry next;
            int kind;
            do {
                if (!iterator.hasNext()) {
                    // With no matching entry, null is returned and nothing is cached, so each
                    // later call scans the items again.
                    return (AccountsState) this.cachedPayload;
                }
                next = (ReelConfigEntry) iterator.next();
                kind = next.kind;
            } while (kind != 77108254);
            this.cachedPayload = new AccountsState(kind == 77108254 ? (EntryGroupProto) next.value : EntryGroupProto.DEFAULT_INSTANCE);
        }
        return (AccountsState) this.cachedPayload;
    }
    
    public final List getEntries() {
        if (this.cachedItems == null) {
            List list = new LinkedList();
            for (ReelConfigEntry entry : (Iterable<ReelConfigEntry>) ((ReelConfigProto) this.delegate).items) {
                int kind = entry.kind;
                if (kind == 77108254) {
                    for (EntrySection section : (Iterable<EntrySection>) (kind == 77108254 ? (EntryGroupProto) entry.value : EntryGroupProto.DEFAULT_INSTANCE).sections) {
                        int sectionKind = section.kind;
                        if (sectionKind == 63434476) {
                            for (SectionItem item : (Iterable<SectionItem>) (sectionKind == 63434476 ? (ServerUpdate) section.value : ServerUpdate.DEFAULT_INSTANCE).items) {
                                int itemKind = item.kind;
                                // Only items of kind 62381864, inside sections of kind 63434476,
                                // inside entries of kind 77108254, become ReelEntry objects.
                                if (itemKind == 62381864) {
                                    ReelEntry reelEntry = new ReelEntry(itemKind == 62381864 ? (EntryData) item.value : EntryData.DEFAULT_INSTANCE);
                                    // getClass() throws NullPointerException if the entry's data
                                    // is null.
                                    reelEntry.getData().getClass();
                                    ExtendableProto command = reelEntry.getCommand();
                                    GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(SkipMarker.extension);
                                    ExtensionAccess.verifyExtensionContainingType(command, key);
                                    // Entries carrying the marker extension are left out.
                                    if (!ExtensionAccess.hasField(command, key)) {
                                        list.add(reelEntry);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Once built, the list is reused and is rebuilt only after reset().
            this.cachedItems = java.util.Collections.unmodifiableList(list);
        }
        return (List) this.cachedItems;
    }
    
    /**
     * Labels from every group in getItemGroup come first, then those of the primary item; either
     * may be missing, and with both missing the result is an empty immutable list.
     */
    public final List getAllItems() {
        List result = new ArrayList();
        AccountsState itemGroup = this.getItemGroup();
        if (itemGroup != null) {
            for (CommandGroup group : (List<CommandGroup>) itemGroup.getItems()) {
                addLabels(group, result);
            }
        }
        CommandGroup primary = this.getPrimaryItem();
        if (primary != null) {
            addLabels(primary, result);
        }
        return ImmutableList.copyOf(result);
    }
    
    public final byte[] getRawBytes() {
        // Returns the serialized tracking params as a new byte array.
        return ((ReelConfigProto) this.delegate).trackingParams.toByteArray();
    }

    public ReelConfigAccessor(ReelConfigProto delegate) {
        this.delegate = delegate;
    }

}
