/*
 * Turns PanelValue callbacks into PanelData and forwards them to a PanelSink. onSuccess and
 * onResponse both read a PanelRequest from the panel and convert it with buildRequest.
 * buildRequest serializes each referenced ElementProto through toByteString and the
 * ElementResolver. onSuccess then passes metadata and updates the sink, while onResponse opens the
 * sink with device details read from rootMessage; onCancel closes it with the subtitle.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class ElementRenderer implements CommandCallback2 {
    private final CommandProto rootMessage;
    /**
     * A String when present: it becomes the PanelData subtitle and is also passed to setMetadata
     * and close.
     */
    private final Optional subtitle;
    private final Optional thumbnail;
    private final Optional badge;
    private final PanelSink sink;
    private final ElementResolver resolver;

    public ElementRenderer(CommandProto rootMessage, Optional subtitle, Optional thumbnail,
                           Optional badge, PanelSink sink, ElementResolver resolver) {
        this.rootMessage = rootMessage;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.sink = sink;
        this.resolver = resolver;
    }

    @Override
    public final void onSuccess(PanelValue panel, byte[] metadata) {
        // panel.c is used only when panel.b equals 441573002; any other value falls back to
        // PanelRequest.DEFAULT_INSTANCE, which gives PanelData holding at most the subtitle.
        PanelRequest response = panel.b == 441573002 ? (PanelRequest) panel.c : PanelRequest.DEFAULT_INSTANCE;
        Optional subtitle = this.subtitle;
        PanelData info = buildRequest(response, subtitle);
        PanelSink sink = this.sink;
        // setMetadata gets null when no subtitle was given, and it runs before update.
        sink.setMetadata(metadata, (String) subtitle.orElse(null));
        sink.update(info);
    }

    @Override
    public final void onResponse(PanelValue panel) {
        PanelRequest response = panel.b == 441573002 ? (PanelRequest) panel.c : PanelRequest.DEFAULT_INSTANCE;
        Optional subtitle = this.subtitle;
        PanelData renderer = buildRequest(response, subtitle);
        GeneratedMessageLite.ExtendableMessage cmd = this.rootMessage;
        // A DeviceMessage extension missing from rootMessage yields the extension's default value,
        // which the bit tests below then read.
        GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(DeviceMessage.deviceExtension);
        ExtensionAccess.verifyExtensionContainingType(cmd, key);
        Object raw = ExtensionAccess.getField(cmd, key);
        DeviceMessage device = (DeviceMessage) (raw == null ? key.getDefaultValue() : ExtensionAccess.fromFieldSetType(key, raw));
        PanelSink sink = this.sink;
        GeoPoint geoPoint = null;
        // geoPoint is set only when deviceType bit 2 is set, falling back to
        // GeoPoint.DEFAULT_INSTANCE if the field is null; otherwise the sink gets an empty
        // Optional.
        if ((device.deviceType & 2) != 0) {
            GeoPoint loc = device.deviceState;
            if (loc == null) loc = GeoPoint.DEFAULT_INSTANCE;
            geoPoint = loc;
        }
        Optional gp = Optional.ofNullable(geoPoint);
        Optional badge = this.badge;
        Optional thumbnail = this.thumbnail;
        Optional empty = Optional.empty();
        Optional empty2 = Optional.empty();
        Optional cmdOpt = Optional.of(cmd);
        Optional valOpt = Optional.empty();
        Optional chargingOpt = Optional.of(device.charging);
        Optional itemOpt = Optional.empty();
        // A mapped number of 0 is replaced by 1 for signal, status, battery and code, so the sink
        // never receives 0 for them; for instance, a signal that maps to 0 is passed as 1.
        int signal = SharedHelpers.mapEnumNumber(device.signal);
        if (signal == 0) signal = 1;
        boolean busy = device.online;
        int status = SharedHelpers.mapVersionNumber(device.version);
        if (status == 0) status = 1;
        Signal loc2 = device.location;
        ScoreMessage score;
        // score needs bit 0x10 of location; a null location is read as Signal.DEFAULT_INSTANCE,
        // and when the bit is clear score stays null.
        if (((loc2 == null ? Signal.DEFAULT_INSTANCE : loc2).bitField & 0x10) != 0) {
            Signal l = device.location;
            score = (l == null ? Signal.DEFAULT_INSTANCE : l).score;
            if (score == null) score = ScoreMessage.DEFAULT_INSTANCE;
        } else {
            score = null;
        }
        int battery = SharedHelpers.mapEnumNumber(device.batteryLevel);
        if (battery == 0) battery = 1;
        Signal sig = device.location;
        int code = SharedHelpers.mapCodeNumber((sig == null ? Signal.DEFAULT_INSTANCE : sig).code);
        if (code == 0) code = 1;
        ContextualSheetOptions opts = new ContextualSheetOptions(busy, status, score, battery, code);
        sink.open(renderer, gp, empty, badge, thumbnail, empty2, cmdOpt, valOpt, chargingOpt, itemOpt, signal, opts);
    }

    @Override
    public final void onCancel() {
        sink.close(subtitle);
    }

    /**
     * Builds PanelData field by field, each field guarded by a presence bit of panel.b. Example:
     * panel.b 5 with no subtitle writes origin (bit 4) and anchor (bit 8), giving bitField 12, and
     * skips the target.
     */
    private final PanelData buildRequest(PanelRequest panel, Optional subtitle) {
        GeneratedMessageLite.Builder builder = PanelData.DEFAULT_INSTANCE.newBuilderForType();
        if (subtitle.isPresent()) {
            Object val = subtitle.get();
            BuilderAccess.copyOnWrite(builder);
            PanelData req = (PanelData) BuilderAccess.instance(builder);
            req.bitField |= 1;
            req.subtitle = (String) val;
        }
        if ((panel.b & 1) != 0) {
            ElementProto organizer = panel.origin;
            if (organizer == null) organizer = ElementProto.DEFAULT_INSTANCE;
            ByteString serialized = toByteString(organizer);
            BuilderAccess.copyOnWrite(builder);
            PanelData req2 = (PanelData) BuilderAccess.instance(builder);
            serialized.getClass();
            req2.bitField |= 4;
            req2.origin = serialized;
        }
        // Non-empty items are each mapped through SwitchFunction13, collected into an
        // ImmutableList and handed to the builder's am call.
        if (panel.items.size() > 0) {
            builder.am((Iterable) panel.items.stream().map(new SwitchFunction13(this, 19)).collect(ImmutableList.toImmutableList()));
        }
        if ((panel.b & 2) != 0) {
            // An animated target sets animatedTarget and bit 0x10; otherwise the target is
            // appended to targets, which sets no bit.
            if (panel.animated) {
                ElementProto anim = panel.target;
                if (anim == null) anim = ElementProto.DEFAULT_INSTANCE;
                ByteString s0 = toByteString(anim);
                BuilderAccess.copyOnWrite(builder);
                PanelData req3 = (PanelData) BuilderAccess.instance(builder);
                s0.getClass();
                req3.bitField |= 0x10;
                req3.animatedTarget = s0;
            } else {
                ElementProto first = panel.target;
                if (first == null) first = ElementProto.DEFAULT_INSTANCE;
                ByteString s1 = toByteString(first);
                BuilderAccess.copyOnWrite(builder);
                PanelData req4 = (PanelData) BuilderAccess.instance(builder);
                s1.getClass();
                req4.ensureTargetsIsMutable();
                req4.targets.add(s1);
            }
        }
        if ((panel.b & 4) != 0) {
            ElementProto origin = panel.anchor;
            if (origin == null) origin = ElementProto.DEFAULT_INSTANCE;
            ByteString s2 = toByteString(origin);
            BuilderAccess.copyOnWrite(builder);
            PanelData req5 = (PanelData) BuilderAccess.instance(builder);
            s2.getClass();
            req5.bitField |= 8;
            req5.anchor = s2;
        }
        return (PanelData) builder.build();
    }

    /**
     * Reads the animation extension's DetailContainer from the element, using the default when it
     * is absent. The container is then resolved, and the resolved details are copied into a
     * ByteString.
     */
    public final ByteString toByteString(ElementProto element) {
        GeneratedMessageLite.ExtendableMessage details = element;
        GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(details, key);
        Object raw = ExtensionAccess.getField(details, key);
        DetailContainer entry = (DetailContainer) (raw == null ? key.getDefaultValue() : ExtensionAccess.fromFieldSetType(key, raw));
        return ByteString.copyFrom(this.resolver.resolve(entry).details);
    }
}
