/*
 * Turns a RiveComponentMessage into a Litho builder for a Rive animation component. It first runs
 * the lazily obtained RiveInitializer. It then reads riveData, the optional click and long-click
 * commands and the optional scale type, and resolves a RiveSource from either a non-empty string
 * or a raw resource. These values, together with the context's player config, the source Lazy and
 * the animate flag, are copied onto a semantic or a pinned component, and a non-null id becomes
 * the builder key.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.protobuf.MessageLite;

import java.util.List;
import java.util.Objects;
import dagger.Lazy;

public final class RiveComponentFactory implements ComponentFactory6 {
    public final Lazy initializerProvider;
    public final Lazy sourceProvider;
    public final boolean shouldAnimate;

    public RiveComponentFactory(Lazy initializerProvider, Lazy sourceProvider, boolean shouldAnimate) {
        this.initializerProvider = initializerProvider;
        this.sourceProvider = sourceProvider;
        this.shouldAnimate = shouldAnimate;
    }

    @Override
    public final BaseTrackController createComponent(ComponentContext c, CommandListener2 ctx, MessageLite spec, String id, List children) {
        RiveComponentMessage specDef = (RiveComponentMessage)spec;

        ((RiveInitializer)initializerProvider.get()).initialize();
        // Each getClass call on an argument or value throws NullPointerException when it is null,
        // so c, spec, riveData and the Android context must all be present.
        c.getClass();

        specDef.getClass();
        // A missing riveData falls back to DEFAULT_INSTANCE, so nothing below dereferences null.
        OneofMessage4 typographyState = specDef.riveData;
        if (typographyState == null) {
            typographyState = OneofMessage4.DEFAULT_INSTANCE;
        }
        typographyState.getClass();

        CommandProto longClickCommand = null;
        // Presence bits in flags are 8 for the long-click command, 4 for the click command and 2
        // for the scale type. For example, flags 6 (4|2) yields a click command and a scale type
        // but a null long-click command. A field that is marked present but is null becomes
        // DEFAULT_INSTANCE.
        if ((specDef.flags & 8) != 0) {
            CommandProto cmd = specDef.longClickCommand;
            if (cmd == null) {
                cmd = CommandProto.DEFAULT_INSTANCE;
            }
            longClickCommand = cmd;
        }

        CommandProto clickCommand = null;
        if ((specDef.flags & 4) != 0) {
            CommandProto cmd = specDef.clickCommand;
            if (cmd == null) {
                cmd = CommandProto.DEFAULT_INSTANCE;
            }
            clickCommand = cmd;
        }

        // Here 0 means "no scale type". A present field that decodes to 0 is raised to 1, so 0
        // reaches the component only when bit 2 is clear.
        int scaleType = 0;
        if ((specDef.flags & 2) != 0) {
            int v = SharedHelpers.decodeEnumValue(specDef.scaleType);
            if (v == 0) {
                v = 1;
            }
            scaleType = v;
        }

        PlayerConfig3 interactionLogger = ctx.playerConfig;
        Context androidContext = c.getAndroidContext();
        androidContext.getClass();

        // A non-empty string value selects a named source, otherwise a raw resource reference is resolved.
        RiveSource riveSrc = null;
        // The number field tells which case d holds: 1 is cast to String and 2 to RawResourceRef.
        // An empty string leaves riveSrc null, and because number is then not 2, the raw branch
        // below is skipped and the source stays null.
        if (typographyState.number == 1) {
            String q = typographyState.number == 1 ? (String) typographyState.d : "";

            q.getClass();
            if (q.length() > 0) {
                String uri = "";
                if (typographyState.number == 1) {
                    uri = (String) typographyState.d;
                }
                riveSrc = new FontFetchRequest(Objects.requireNonNull(uri));
            }
        }

        if (riveSrc == null && typographyState.number == 2) {
            RawResourceRef key = null;
            if (typographyState.number == 2) {
                key = (RawResourceRef) typographyState.d;
            } else {
                key = RawResourceRef.DEFAULT_INSTANCE;
            }

            // A lookup result of 0 is treated as unresolved. In that case a warning naming the
            // label is logged and the source stays null rather than failing the build.
            int resId = ResourceUtils.getIdentifier(androidContext, "raw", key.label);
            if (resId != 0) {
                riveSrc = new RawRiveSource(resId);
            } else {
                GoogleLogger logger = RiveLog2.logger;
                String riveId = "";
                if (typographyState.number == 2) {
                    riveId = ((RawResourceRef) typographyState.d).label;
                } else {
                    riveId = RawResourceRef.DEFAULT_INSTANCE.label;
                }
                ((LogSiteApi) logger.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/elementscomponents/riveanimation/runtime/V1RiveComponentFactory", "toPinnedRiveSource", 79, "V1RiveComponentFactory.kt")).log("Failed to resolve Rive raw resource: %s", riveId);
                riveSrc = null;
            }
        }

        int scale = scaleType;
        Lazy commandResolverRef = sourceProvider;
        boolean shouldAnimateVal = shouldAnimate;

        // Both branches set the same eight props; only the component class and builder type
        // differ, chosen by specDef.semantic.
        if (specDef.semantic) {
            RiveSemanticAnimationComponent comp = new RiveSemanticAnimationComponent();
            RiveAnimationComponentBuilder builder = new RiveAnimationComponentBuilder(c, comp);
            RiveSemanticAnimationComponent target = builder.component;
            target.typographyConfig = typographyState;
            // Marks the required riveData property that the builder's build step checks.
            builder.requiredProperties.set(0);
            target.riveSource = riveSrc;

            target.scaleType = scale;
            target.longClickCommand = longClickCommand;
            target.clickCommand = clickCommand;
            target.source = commandResolverRef;
            target.interactionLogger = interactionLogger;
            target.shouldAnimate = shouldAnimateVal;

            if (id != null) {
                builder.key(id);
            }
            return builder;
        } else {
            PinnedRiveAnimationComponent comp = new PinnedRiveAnimationComponent();
            PinnedRiveAnimationComponentBuilder builder = new PinnedRiveAnimationComponentBuilder(c, comp);
            PinnedRiveAnimationComponent target = builder.component;
            target.typographyConfig = typographyState;
            builder.requiredProperties.set(0);
            target.riveSource = riveSrc;

            target.scaleType = scale;
            target.longClickCommand = longClickCommand;
            target.clickCommand = clickCommand;
            target.source = commandResolverRef;
            target.interactionLogger = interactionLogger;
            target.shouldAnimate = shouldAnimateVal;

            if (id != null) {
                builder.key(id);
            }
            return builder;
        }
    }
}
