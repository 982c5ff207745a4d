/*
 * Maps a fetched list of ids to an optional decorated renderer for one item. A list holding
 * excludedKey yields empty unless force is set. Otherwise an offline item is decorated directly,
 * while any other item is marked as an offline download only if its download action's session
 * extension carries an enabled region. AsyncCaseTask case 0 builds this mapper with force taken
 * from the video ids and offline taken from the download or video ids.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Function;

import android.content.Context;

import java.util.Optional;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class OptionalArtworkMapper implements Function {
    public final DownloadStatusHolder host;
    public final boolean force;
    public final String excludedKey;
    public final boolean offline;
    public final TaggedValue4 item;

    public OptionalArtworkMapper(DownloadStatusHolder host, boolean force, String excludedKey, boolean offline, TaggedValue4 item) {
        this.host = host;
        this.force = force;
        this.excludedKey = excludedKey;
        this.offline = offline;
        this.item = item;
    }

    @Override
    public final Object apply(Object value) {
        boolean blocked = this.force;
        ImmutableList contained = (ImmutableList) value;
        if (!blocked && contained.contains(this.excludedKey)) {
            return Optional.empty();
        }

        TaggedValue4 renderer = this.item;
        // region stays null unless the download action exists, carries the session extension, and
        // that extension has bit 8 of count set.
        GeneratedMessageLite.ExtendableMessage download = DownloadStatusHolder.getDownloadAction(renderer);
        Region2 region = null;

        if (download != null) {
            GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(ExtensionHolder5.sessionExtension);
            ExtensionAccess.verifyExtensionContainingType(download, key);
            if (ExtensionAccess.hasField(download, key)) {
                GeneratedMessageLite.GeneratedExtension key2 = ExtensionAccess.checkIsLite(ExtensionHolder5.sessionExtension);
                ExtensionAccess.verifyExtensionContainingType(download, key2);
                Object raw = ExtensionAccess.getField(download, key2);
                // A missing stored value falls back to the extension's default value.
                ExtensionHolder5 extension = (ExtensionHolder5)(raw == null ? key2.getDefaultValue() : ExtensionAccess.fromFieldSetType(key2, raw));

                if ((extension.count & 8) != 0) {
                    GeneratedMessageLite.ExtendableMessage config = extension.detail;
                    // A missing detail is replaced by ExtensionDetail's default instance before
                    // the region extension is read.
                    if (config == null) {
                        config = ExtensionDetail.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension key3 = ExtensionAccess.checkIsLite(RegionExtension.extension);
                    ExtensionAccess.verifyExtensionContainingType(config, key3);
                    Object raw2 = ExtensionAccess.getField(config, key3);
                    region = (Region2)(raw2 == null ? key3.getDefaultValue() : ExtensionAccess.fromFieldSetType(key3, raw2));
                }
            }
        }

        boolean skip = this.offline;
        DownloadStatusHolder app = this.host;

        TaggedValue4 output;
        if (!skip) {
            // A non-offline item with no enabled region yields empty.
            if (region == null || !region.enabled) {
                return Optional.empty();
            }
            Object imageCache = app.context;
            // getClass throws NullPointerException for a null item before the renderer is built.
            renderer.getClass();
            IconType status = IconType.OFFLINE_DOWNLOAD;
            output = UiHelpers3.applyStatusToRenderer((Context) imageCache, renderer, 2132017415, status, 2);
        } else {
            output = Callback4.decorateRenderer((Context) app.context, renderer);
        }

        return Optional.of(output);
    }
}
