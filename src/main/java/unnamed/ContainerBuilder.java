/*
 * Holds four loosely typed fields whose meaning depends on the constructor used. When built from a
 * <selector> XML resource or an ItemStateList, containerId holds an array of state sets,
 * optionalValue holds the matching ItemAppearance array, containerType holds the entry count and
 * fallback holds the default appearance; snapshot turns this into an ItemStateList. When built
 * from a ContainerContext or through the setters, the same fields hold strings and an Optional,
 * which buildContainer, buildResult and newContainerProtoBuilder cast back. The buildMessage
 * methods wrap the resulting TextRecord in a ClientErrorEvent. Callers must use the methods that
 * match how the fields were filled, because the methods cast the fields and a mismatch throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import java.util.Optional;

import java.io.IOException;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParserException;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class ContainerBuilder {
    /**
     * In state-list use this is the default ItemAppearance; buildContainer casts it to String and
     * newContainerProtoBuilder casts it to ByteString.
     */
    public Object fallback;
    /**
     * In state-list use this is an int[][] of state sets; buildContainer, buildResult and the
     * protobuf record use it as a String id.
     */
    public Object containerId;
    /**
     * In state-list use this is an ItemAppearance[] parallel to containerId; buildContainer needs
     * an Optional here, buildResult a DownloadResultCode and newContainerProtoBuilder a String.
     */
    public Object optionalValue;
    /**
     * In state-list use this is the number of filled entries and the next free slot; elsewhere it
     * is a container type where zero means unset.
     */
    public int containerType;

    /**
     * Resets to an empty state list with room for ten entries and a fresh default appearance; the
     * constructor also calls it to discard a partly parsed resource on failure.
     */
    private void initFields() {
        fallback = new ItemAppearance();
        containerId = new int[10][];
        optionalValue = new ItemAppearance[10];
        containerType = 0;
    }

    // Reads a <selector> resource whose <item> children each map a state set to an appearance.
    public ContainerBuilder(final Context context, final int resId) {
        initFields();
        // The try-with-resources closes the parser on every exit, including the exceptions caught
        // below.
        try (final XmlResourceParser xml = context.getResources().getXml(resId)) {
            final AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
            int next;
            // Skips to the first START_TAG (2); reaching END_DOCUMENT (1) first means the resource
            // has no elements.
            do {
                next = xml.next();
            } while (next != 2 && next != 1);
            if (next == 1) {
                throw new XmlPullParserException("No start tag found");
            }
            // A root other than <selector> leaves the builder empty, exactly as initFields set it,
            // without throwing.
            if (xml.getName().equals("selector")) {
                final Resources.Theme theme = context.getTheme();
                // Only <item> elements exactly one level below the root are read; deeper start
                // tags are passed over.
                final int itemDepth = xml.getDepth() + 1;
                for (int next2 = xml.next(); next2 != 1; next2 = xml.next()) {
                    final int depth = xml.getDepth();
                    // An END_TAG (3) above item depth is the closing root tag, which ends parsing
                    // even if the document continues.
                    if (depth < itemDepth && next2 == 3) {
                        break;
                    }
                    if (next2 == 2 && depth <= itemDepth && xml.getName().equals("item")) {
                        final Resources resources = context.getResources();
                        TypedArray typedArray;
                        // With a theme, theme attribute references in the item are resolved;
                        // without one, raw resource values are read.
                        if (theme == null) {
                            typedArray = resources.obtainAttributes(asAttributeSet, ItemStyleable.ATTRS);
                        }
                        else {
                            typedArray = theme.obtainStyledAttributes(asAttributeSet, ItemStyleable.ATTRS, 0, 0);
                        }
                        // Indices 0 and 1 follow the order of ItemStyleable.ATTRS; a missing
                        // attribute yields resource id 0.
                        final ItemAppearanceBuilder builder = ItemAppearance.builderFor(context, typedArray.getResourceId(0, 0), typedArray.getResourceId(1, 0), new ItemSize(0.0f));
                        final ItemAppearance appearance = new ItemAppearance(builder);
                        // Recycled only after both ids are read, because a TypedArray cannot be
                        // used after recycle.
                        typedArray.recycle();
                        // Builds the item's state set. Every attribute except the two resource ids
                        // tested below adds its name id, positive when its boolean value is true
                        // and negated otherwise. For example, attributes [skipped, A=true,
                        // B=false] give array [A, -B] with n2 = 2.
                        final int attributeCount = asAttributeSet.getAttributeCount();
                        final int[] array = new int[attributeCount];
                        int n2 = 0;
                        for (int i = 0; i < attributeCount; ++i) {
                            final int attributeNameResource = asAttributeSet.getAttributeNameResource(i);
                            if (attributeNameResource != 2130970389) {
                                if (attributeNameResource != 2130970400) {
                                    if (asAttributeSet.getAttributeBooleanValue(i, false)) {
                                        array[n2++] = attributeNameResource;
                                    }
                                    else {
                                        array[n2++] = -attributeNameResource;
                                    }
                                }
                            }
                        }
                        // Copies the first n2 entries into an array of exact length, dropping the
                        // unused tail.
                        final int[] trimStateSet = StateSet.trimStateSet(array, n2);
                        // The first item always becomes the default, and any later item with an
                        // empty state set replaces it, so the last state-less item wins.
                        if (this.containerType == 0 || trimStateSet.length == 0) {
                            this.fallback = appearance;
                        }
                        // Grows both parallel arrays together by ten slots when full; starting
                        // from length 10, the eleventh item grows them to 20.
                        if (this.containerType >= ((int[][])this.containerId).length) {
                            this.containerId = Arrays.copyOf((int[][])this.containerId, this.containerType + 10);
                            this.optionalValue = Arrays.copyOf((ItemAppearance[])this.optionalValue, this.containerType + 10);
                        }
                        ((int[][])this.containerId)[this.containerType] = trimStateSet;
                        ((ItemAppearance[])this.optionalValue)[this.containerType] = appearance;
                        ++this.containerType;
                    }
                }
            }
        }
        catch (final XmlPullParserException ex) {
            // Any parse, I/O or missing-resource failure discards the items read so far and leaves
            // an empty list.
            initFields();
        }
        catch (final IOException ex2) {
            initFields();
        }
        catch (final Resources.NotFoundException ex3) {
            this.initFields();
        }
    }

    public ContainerBuilder(final char[] array) {
        // Starts containerId and optionalValue as non-null strings, so newContainerProtoBuilder
        // can cast and null-check them without further setup.
        this.containerId = "";
        this.optionalValue = "";
    }

    /**
     * Copies a ContainerContext field for field, putting downloadedTracksCount into optionalValue
     * and containerMemberId into fallback, so buildContainer passes the same values back to a new
     * ContainerContext.
     */
    public ContainerBuilder(final ContainerContext containerContext) {
        this.optionalValue = Optional.empty();
        this.containerType = containerContext.containerType;
        this.containerId = containerContext.containerId;
        this.optionalValue = containerContext.downloadedTracksCount;
        this.fallback = containerContext.containerMemberId;
    }

    /**
     * Returns a ContainerContext only when containerType is nonzero and containerId is set.
     * Otherwise it throws IllegalStateException naming each missing property; for example, with
     * neither set the message is "Missing required properties: containerType containerId".
     */
    public final ContainerContext buildContainer() {
        if (this.containerType != 0) {
            final Object containerId = this.containerId;
            if (containerId != null) {
                return new ContainerContext(this.containerType, (String)containerId, (Optional)this.optionalValue, (String)this.fallback);
            }
        }
        final StringBuilder sb = new StringBuilder();
        if (this.containerType == 0) {
            sb.append(" containerType");
        }
        if (this.containerId == null) {
            sb.append(" containerId");
        }
        final String value = sb.toString();
        throw new IllegalStateException("Missing required properties:".concat(value));
    }

    /**
     * Requires optionalValue to hold a DownloadResultCode, and getClass throws
     * NullPointerException if it is null. When no containerId was set, it defaults to a text built
     * from the code's name, e.g. "Download result code: X" for a code named X. The builder itself
     * is then handed to DownloadResult.
     */
    public final DownloadResult buildResult() {
        final Object optionalValue = this.optionalValue;
        optionalValue.getClass();
        if (this.containerId == null) {
            this.containerId = "Download result code: ".concat(String.valueOf(((DownloadResultCode)optionalValue).name()));
        }
        return new DownloadResult(this);
    }

    /**
     * Rejects null with NullPointerException and leaves the current value unchanged.
     */
    public final void setContainerId(String containerId) {
        if (containerId != null) {
            this.containerId = containerId;
        }
        else {
            throw new NullPointerException("Null containerId");
        }
    }

    /**
     * Zero is the unset value that buildContainer reports as missing, so it is rejected with
     * NullPointerException rather than stored.
     */
    public final void setContainerType(int containerType) {
        if (containerType != 0) {
            this.containerType = containerType;
        }
        else {
            throw new NullPointerException("Null containerType");
        }
    }

    /**
     * Stores the int boxed inside an Optional, the type buildContainer casts optionalValue to.
     */
    public final void setOptionalValue(final int n) {
        this.optionalValue = Optional.of(n);
    }

    /**
     * Returns null for an empty list, so callers must handle a missing ItemStateList; otherwise
     * the list is built from this builder.
     */
    public final ItemStateList snapshot() {
        if (this.containerType == 0) {
            return null;
        }
        return new ItemStateList(this);
    }

    /**
     * Wraps the record from buildContainerProto in a ClientErrorEvent with c = 177; the six other
     * buildMessage methods differ only in that number.
     */
    public final ClientErrorEvent buildMessage177() {
        ClientErrorEventBuilder createBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        TextRecord textRecord = this.buildContainerProto();
        BuilderAccess.copyOnWrite(createBuilder);
        ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(createBuilder);
        // getClass acts as a null check before the record is stored in field d.
        textRecord.getClass();
        clientErrorEvent.d = textRecord;
        clientErrorEvent.c = 177;
        return (ClientErrorEvent) createBuilder.build();
    }

    public final ClientErrorEvent buildMessage179() {
        ClientErrorEventBuilder createBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        TextRecord textRecord = this.buildContainerProto();
        BuilderAccess.copyOnWrite(createBuilder);
        ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(createBuilder);
        textRecord.getClass();
        clientErrorEvent.d = textRecord;
        clientErrorEvent.c = 179;
        return (ClientErrorEvent) createBuilder.build();
    }

    public final ClientErrorEvent buildMessage387() {
        ClientErrorEventBuilder createBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        TextRecord textRecord = this.buildContainerProto();
        BuilderAccess.copyOnWrite(createBuilder);
        ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(createBuilder);
        textRecord.getClass();
        clientErrorEvent.d = textRecord;
        clientErrorEvent.c = 387;
        return (ClientErrorEvent) createBuilder.build();
    }

    public final ClientErrorEvent buildMessage329() {
        ClientErrorEventBuilder createBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        TextRecord textRecord = this.buildContainerProto();
        BuilderAccess.copyOnWrite(createBuilder);
        ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(createBuilder);
        textRecord.getClass();
        clientErrorEvent.d = textRecord;
        clientErrorEvent.c = 329;
        return (ClientErrorEvent) createBuilder.build();
    }

    public final ClientErrorEvent buildMessage176() {
        ClientErrorEventBuilder createBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        TextRecord textRecord = this.buildContainerProto();
        BuilderAccess.copyOnWrite(createBuilder);
        ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(createBuilder);
        textRecord.getClass();
        clientErrorEvent.d = textRecord;
        clientErrorEvent.c = 176;
        return (ClientErrorEvent) createBuilder.build();
    }

    public final ClientErrorEvent buildMessage178() {
        ClientErrorEventBuilder createBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        TextRecord textRecord = this.buildContainerProto();
        BuilderAccess.copyOnWrite(createBuilder);
        ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(createBuilder);
        textRecord.getClass();
        clientErrorEvent.d = textRecord;
        clientErrorEvent.c = 178;
        return (ClientErrorEvent) createBuilder.build();
    }

    public final ClientErrorEvent buildMessage341() {
        ClientErrorEventBuilder createBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        TextRecord textRecord = this.buildContainerProto();
        BuilderAccess.copyOnWrite(createBuilder);
        ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(createBuilder);
        textRecord.getClass();
        clientErrorEvent.d = textRecord;
        clientErrorEvent.c = 341;
        return (ClientErrorEvent) createBuilder.build();
    }

    /**
     * Builds the immutable TextRecord from the builder that newContainerProtoBuilder fills.
     */
    public final TextRecord buildContainerProto()
    {
        return (TextRecord) this.newContainerProtoBuilder().build();
    }

    /**
     * Copies the string-form fields into a new TextRecord builder, calling copyOnWrite before each
     * write to the builder's instance.
     */
    public final GeneratedMessageLite.Builder newContainerProtoBuilder() {
        GeneratedMessageLite.Builder builder = TextRecord.DEFAULT_INSTANCE.newBuilderForType();
        Object object = this.fallback;
        // A missing fallback becomes ByteString.EMPTY, so the token field is set even without a
        // fallback.
        if (object == null) {
            object = ByteString.EMPTY;
        }
        BuilderAccess.copyOnWrite(builder);
        TextRecord textRecord = (TextRecord) BuilderAccess.instance(builder);
        object.getClass();
        // Marks the token field as present in bitField0 before storing it.
        textRecord.bitField0 |= 1;
        textRecord.token = (ByteString) object;
        int forNumber = this.containerType;
        // Unset type 0 is treated as 1, and the stored value is one less: types 0 and 1 both store
        // 0, and type 3 stores 2.
        if (forNumber == 0) {
            forNumber = 1;
        }
        BuilderAccess.copyOnWrite(builder);
        TextRecord textRecord3 = (TextRecord) BuilderAccess.instance(builder);
        int i = forNumber - 1;
        textRecord3.containerType = i;
        textRecord3.bitField0 |= 2;
        Object object2 = this.containerId;
        BuilderAccess.copyOnWrite(builder);
        TextRecord textRecord4 = (TextRecord) BuilderAccess.instance(builder);
        // A null containerId throws NullPointerException here instead of storing null; a
        // non-String value throws ClassCastException below.
        object2.getClass();
        textRecord4.bitField0 |= 64;
        textRecord4.containerId = (String) object2;
        Object object3 = this.optionalValue;
        BuilderAccess.copyOnWrite(builder);
        TextRecord textRecord5 = (TextRecord) BuilderAccess.instance(builder);
        // optionalValue must be a String here, unlike the Optional that buildContainer expects, so
        // a builder filled through setOptionalValue fails this cast.
        object3.getClass();
        textRecord5.bitField0 |= 128;
        textRecord5.secondaryId = (String) object3;
        return builder;
    }

    public ContainerBuilder() {
    }

    public ContainerBuilder(byte[] first, byte[] second) {
        // Starts optionalValue as an empty Optional, the type buildContainer casts it to.
        this.optionalValue = Optional.empty();
    }

    /**
     * Copies an existing ItemStateList so more items can be appended. The new arrays keep the
     * source's capacity, but only the first count entries are copied.
     */
    public ContainerBuilder(final ItemStateList stateList) {
        final int count = this.containerType = stateList.count;
        this.fallback = stateList.defaultAppearance;
        this.containerId = new int[stateList.stateSpecs.length][];
        this.optionalValue = new ItemAppearance[stateList.appearances.length];
        System.arraycopy(stateList.stateSpecs, 0, this.containerId, 0, count);
        System.arraycopy(stateList.appearances, 0, this.optionalValue, 0, this.containerType);
    }

    public ContainerBuilder(int unused) {
    }
}
