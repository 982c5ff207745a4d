/*
 * Keeps loose boolean, long and string values in three maps keyed by string, next to a
 * SharedDataSource whose message may carry a ToggleOptions extension. dispatchPlayerResponse reads
 * that extension through extractResponse and hands it back to the same source wrapped in a
 * SwitchAdapter. writeToParcel writes the three maps and then the source's message in a fixed
 * order, so any reader must consume them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtrasStore implements Parcelable {
    final HashMap booleanValues = new HashMap();
    final HashMap longValues = new HashMap();
    final HashMap stringValues = new HashMap();
    public final SharedDataSource source;

    /**
     * Returns null when the source holds no message; otherwise checks that the message is the type
     * the extension extends, then yields the extension's default value when the field is unset and
     * the converted stored value when it is set.
     */
    public static final ToggleOptions extractResponse(final SharedDataSource dataSource) {
        final SharedDataMessage message = dataSource.getSharedData();
        if (message == null) return null;
        final GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ToggleOptions.toggleExtension);
        ExtensionAccess.verifyExtensionContainingType(message, extension);
        final Object fieldValue = ExtensionAccess.getField(message, extension);
        return (ToggleOptions) (fieldValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fieldValue));
    }

    public ExtrasStore() {
        this(new SharedDataHolder(null));
    }

    @Deprecated
    public final String getStringValue(final String key) {
        // A key stored with a null value counts as present, so this returns null rather than the
        // empty string.
        return this.stringValues.containsKey(key) ? ((String) this.stringValues.get(key)) : "";
    }

    @Deprecated
    public final void putBoolean(final String key, final boolean value) {
        this.booleanValues.put(key, value);
    }

    @Deprecated
    public final void putLong(final String key, final long value) {
        this.longValues.put(key, value);
    }

    @Deprecated
    public final void putString(final String key, final String value) {
        this.stringValues.put(key, value);
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Deprecated
    public final boolean getBoolean(final String key) {
        final HashMap booleanValues = this.booleanValues;
        return booleanValues.containsKey(key) && (Boolean) booleanValues.get(key);
    }

    @Deprecated
    public final long getSourceKey() {
        final HashMap longValues = this.longValues;
        long longValue = 0;
        // Only the PLAYER_RESPONSE_SOURCE_KEY entry is read; a missing entry yields 0.
        if (longValues.containsKey("PLAYER_RESPONSE_SOURCE_KEY")) {
            longValue = (Long) longValues.get("PLAYER_RESPONSE_SOURCE_KEY");
        }
        return longValue;
    }

    public final void dispatchPlayerResponse() {
        final SharedDataSource source = this.source;
        final ToggleOptions extractResponse = extractResponse(source);
        if (extractResponse != null) {
            source.updateSharedData(new SwitchAdapter(extractResponse, 4));
        }
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeMap(this.booleanValues);
        parcel.writeMap(this.longValues);
        parcel.writeMap(this.stringValues);
        final SharedDataSource source = this.source;
        // When the source has no message, the ToggleOptionsBase default instance is written in its
        // place, so a proto always follows the three maps.
        ProtoParcels.writeProtoToParcel((source.getSharedData() != null) ? source.getSharedData() : ToggleOptionsBase.DEFAULT_INSTANCE, parcel);
    }

    public static final Creator CREATOR = new ParcelableCreator(10);

    public ExtrasStore(final SharedDataSource source) {
        this.source = source;
    }
}
