/*
 * Gathers static helpers in three groups. The first is setters and typed build wrappers for
 * protobuf-lite message builders. The second is view and context utilities: theme mode, text
 * styling, the overlay background, click wiring, and context and fragment lookups. The third is
 * locale, coroutine lifecycle and dependency-injection glue. Each proto setter calls copyOnWrite,
 * sets a presence bit in hasBits and stores the field, so setters may be called in any order
 * before the matching build method casts the result. The context lookups share findContextOfType,
 * which walks the ContextWrapper chain.
 */
package unnamed;

import kotlin.text.Regex;

import dagger.hilt.EntryPoints;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.TextView;

import java.util.Locale;
import java.util.Set;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider.Factory;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class UiUtils {
    public UiUtils() {}

    /**
     * copyOnWrite comes first so that a message already returned by build() is not mutated. Bit 16
     * marks endTimeMillis as present, even when the value is 0.
     */
    public static final void setEndTimeMillis(long j, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        TimeRangeProto message = (TimeRangeProto) BuilderAccess.instance(builder);
        TimeRangeProto defaultInstance = TimeRangeProto.defaultInstance;
        message.hasBits |= 16;
        message.endTimeMillis = j;
    }

    /**
     * Bit 8 marks startTimeMillis and is separate from the end-time bit, so either bound can be
     * set alone.
     */
    public static final void setStartTimeMillis(long j, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        TimeRangeProto message = (TimeRangeProto) BuilderAccess.instance(builder);
        TimeRangeProto defaultInstance = TimeRangeProto.defaultInstance;
        message.hasBits |= 8;
        message.startTimeMillis = j;
    }

    /**
     * The built message is cast to CodeProto. A builder for any other message type fails here with
     * ClassCastException.
     */
    public static final CodeProto buildCodeProto(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite build = builder.build();
        build.getClass();
        return (CodeProto) build;
    }

    /**
     * Bit 1 records that code was set, so an explicit 0 stays distinguishable from unset.
     */
    public static final void setCode(int i, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        CodeProto message = (CodeProto) BuilderAccess.instance(builder);
        CodeProto defaultInstance = CodeProto.defaultInstance;
        message.hasBits |= 1;
        message.code = i;
    }

    public static final CodeDetailsProto buildCodeDetailsProto(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite build = builder.build();
        build.getClass();
        return (CodeDetailsProto) build;
    }

    /**
     * getClass serves as a null check and throws NullPointerException before anything is wrapped.
     */
    public static final BuilderScope wrapBuilder(GeneratedMessageLite.Builder builder) {
        builder.getClass();
        return new BuilderScope(builder);
    }

    /**
     * The four to...Dsl helpers behave identically: each rejects null through getClass and wraps
     * the builder in a new MessageDsl.
     */
    public static final MessageDsl toSessionDsl(GeneratedMessageLite.Builder builder) {
        builder.getClass();
        return new MessageDsl(builder);
    }

    public static final MessageDsl toChannelDsl(GeneratedMessageLite.Builder builder) {
        builder.getClass();
        return new MessageDsl(builder);
    }

    public static final MessageDsl toTrackerDsl(GeneratedMessageLite.Builder builder) {
        builder.getClass();
        return new MessageDsl(builder);
    }

    public static final MessageDsl toEventsDsl(GeneratedMessageLite.Builder builder) {
        builder.getClass();
        return new MessageDsl(builder);
    }

    /**
     * The database name is a fixed prefix plus the cached process name with every character
     * outside letters, digits, '-', '_' and ':' replaced by '_'. For example, "app.main:sync"
     * becomes "StartupAfterPackageReplacedImplDatabase_app_main:sync", so each process gets its
     * own database.
     */
    public static final AccountHelper getStartupDatabase(Context context, Callback4 callback4) {
        context.getClass();
        callback4.getClass();
        DatabaseSpec spec = DatabaseSpecs.startupAfterPackageReplaced;
        String processName = AndroidUtils.getProcessNameCached();
        processName.getClass();
        // Characters outside the allowed set are replaced so the name is safe as a database name.
        return callback4.createDatabase("StartupAfterPackageReplacedImplDatabase_".concat(new Regex("[^A-Za-z0-9\\-_:]").replace(processName, "_")), DatabaseSpecs.startupAfterPackageReplaced);
    }

    /**
     * Wraps the function in a StreamLoader and passes it to the scope's target. The target must be
     * a Function1, or the cast throws ClassCastException.
     */
    public static final void invokeCallback(BuilderScope scope, Function1 function) {
        StreamLoader loader = new StreamLoader(function);
        ((Function1) scope.target).invoke(loader);
    }

    @SafeVarargs
    private static Context findContextOfType(Context context, Class<? extends Context>... clsArr) {
        Context baseContext = context;
        while (baseContext instanceof ContextWrapper) {
            for (Class<? extends Context> cls : clsArr) {
                if (cls.isInstance(baseContext)) {
                    return baseContext;
                }
            }
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        return baseContext;
    }

    /**
     * Maps the theme-type attribute value 0 to 1 and 1 to 2. Any other value throws
     * UnrecognizedThemeTypeException, and a missing attribute is rethrown as
     * ThemeTypeUndefinedException.
     */
    public static int resolveThemeMode(Context context) {
        int themeTypeAttributeValue;
        try {
            themeTypeAttributeValue = CommonUtils3.getIntegerAttr(context);
            switch (themeTypeAttributeValue) {
                case 0:
                    return 1;
                case 1:
                    return 2;
                default:
                    throw new UnrecognizedThemeTypeException(themeTypeAttributeValue);
            }
        } catch (Resources.NotFoundException e) {
            throw new ThemeTypeUndefinedException(e);
        }
    }

    /**
     * A null style leaves the view unchanged. A drawableResId of 0 means no drawable, so null is
     * passed as the background.
     */
    public static final void applyTextStyle(TextView textView, TextStyle textStyle) {
        if (textStyle != null) {
            Resources resources = textView.getResources();
            textView.setTextColor(textStyle.textColor);
            int i = textStyle.drawableResId;
            Drawable drawable = null;
            if (i != 0) {
                drawable = resources.getDrawable(i);
            }
            UiUtil.setBackgroundWithTint(textView, drawable, 0);
        }
    }

    /**
     * If the inflated overlay view exists it is hidden and nothing else happens, and while its
     * stub is still present the method also returns early. Only when neither view is found is the
     * background wrapped in an OverlayLayerDrawable, or reused if it already is one; layer 1 is
     * then made fully transparent.
     */
    public static void applyShimmerOverlay(View view) {
        OverlayLayerDrawable finalDrawable;
        View findViewById = view.findViewById(2131429458);
        if (findViewById != null) {
            // 8 is View.GONE.
            findViewById.setVisibility(8);
            return;
        }
        ViewStub stub = (ViewStub) view.findViewById(2131429459);
        if (stub != null) {
            return;
        }
        Drawable originalBackground = view.getBackground();
        // Reusing an existing OverlayLayerDrawable keeps repeated calls from nesting wrappers
        // around wrappers.
        if (originalBackground instanceof OverlayLayerDrawable) {
            finalDrawable = (OverlayLayerDrawable) originalBackground;
        } else {
            view.setBackground(null);
            finalDrawable = new OverlayLayerDrawable(view.getContext(), originalBackground);
            AndroidUtils.setBackgroundKeepPadding(view, finalDrawable);
        }
        // Alpha 0 hides layer 1 while leaving it in place. invalidateSelf then requests a redraw
        // so the change shows.
        finalDrawable.getDrawable(1).setAlpha(0);
        finalDrawable.invalidateSelf();
    }

    /**
     * The listener is not set directly; it is wrapped in a ClickDispatcher3 together with the
     * click context.
     */
    public static final void setThrottledClickListener(View view, View.OnClickListener listener, ClickContext clickContext) {
        ClickDispatcher3 dispatch = new ClickDispatcher3(listener, clickContext, 20);
        view.setOnClickListener(dispatch);
    }

    /**
     * Only two-letter language codes are accepted. A three-letter code such as "fil", or an empty
     * one, falls back to "en".
     */
    public static final String getDefaultLanguage() {
        String str;
        String language = Locale.getDefault().getLanguage();
        if (language != null && language.length() == 2) {
            str = language;
        } else {
            str = "en";
        }
        return str;
    }

    /**
     * An empty country (a locale without a region) or a code that is not two letters falls back to
     * "us". The result is lowercased with the English locale, so "US" becomes "us".
     */
    public static final String getDefaultCountry() {
        String str;
        String country = Locale.getDefault().getCountry();
        if (country != null && country.length() == 2) {
            str = country;
        } else {
            str = "us";
        }
        return str.toLowerCase(Locale.ENGLISH);
    }

    /**
     * Creates a fresh Job, registers a JobLifecycleObserver for it on the lifecycle, and returns a
     * scope that combines the given context with that Job.
     */
    public static final CoroutineScope bindLifecycleFlow(CoroutineContext resultHandle, androidx.lifecycle.Lifecycle lifecycleOwner) {
        lifecycleOwner.getClass();
        CompletableJob flow = JobKt.Job(null);
        lifecycleOwner.addObserver(new JobLifecycleObserver(flow, 8));
        return new LifecycleBoundScope(resultHandle, flow);
    }

    /**
     * Inverts the Boolean read from the FeatureEntryPoint's featureEnabled(), with false passed
     * in.
     */
    public static final boolean isDisabled(Context context) {
        FeatureEntryPoint component = (FeatureEntryPoint) ComponentAccessor.getEntryPoint(context, FeatureEntryPoint.class);
        return !((Boolean) component.featureEnabled().e(false)).booleanValue();
    }

    /**
     * Returns null when the parent is not a View, for example for a root or detached view. The
     * search starts from the parent's context and stops at an ActivityHostContext or an Activity.
     */
    public static Context getParentActivityContext(View view) {
        ViewParent parent = view.getParent();
        Context baseContext = null;
        if (parent instanceof View) {
            View parentView = (View) view.getParent();
            Context context = parentView.getContext();
            baseContext = findContextOfType(context, ActivityHostContext.class, Activity.class);
        }
        return baseContext;
    }

    /**
     * Returns true if the host fragment or any of its ancestor fragments is being removed. It
     * returns false when no ActivityHostContext is found or that context has no fragment.
     */
    public static boolean isFragmentRemoving(Context context) {
        Context foundContextType = findContextOfType(context, ActivityHostContext.class);
        if (foundContextType instanceof ActivityHostContext) {
            if (((ActivityHostContext) foundContextType).fragment != null) {
                Fragment activeFragment = ((ActivityHostContext) foundContextType).getFragment();
                for (Fragment parent = activeFragment; parent != null; parent = parent.getParentFragment()) {
                    if (parent.isRemoving()) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Reads the surface-type keys and the builder from the fragment's entry point. It adapts the
     * given factory through the owner's factory provider, then combines everything into a
     * KeyedViewModelFactory.
     */
    public static Factory createFactory(Fragment fragment, Factory inputFactory) {
        ViewModelEntryPoint component = (ViewModelEntryPoint) EntryPoints.get(fragment, ViewModelEntryPoint.class);
        ObjectPair pair = component.getKeysAndBuilder();
        Set<String> surfaceTypes = (Set) pair.second;
        BrowseViewBuilder buildContext = (BrowseViewBuilder) pair.first;
        FactoryEntryPoint params = (FactoryEntryPoint) EntryPoints.get(component.getOwnerHolder().owner, FactoryEntryPoint.class);
        Factory baseFactory = params.getFactoryProvider().fromDelegate(inputFactory);
        return new KeyedViewModelFactory(fragment, baseFactory, surfaceTypes, buildContext);
    }

    public static final KindWrapperProto buildKindWrapperProto(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite build = builder.build();
        build.getClass();
        return (KindWrapperProto) build;
    }

    /**
     * Bit 1 marks kind as present. Its position after the assignment has no effect, since both
     * changes happen on the same copied instance.
     */
    public static final void setKind(KindProto kind, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        KindWrapperProto message = (KindWrapperProto) BuilderAccess.instance(builder);
        KindWrapperProto defaultInstance = KindWrapperProto.defaultInstance;
        message.kind = kind;
        message.hasBits |= 1;
    }

    /**
     * Bit 64 marks label as present.
     */
    public static final void setLabel(String str, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        LabeledProto message = (LabeledProto) BuilderAccess.instance(builder);
        LabeledProto defaultInstance = LabeledProto.defaultInstance;
        message.hasBits |= 64;
        message.label = str;
    }

    public static final TypedStateProto buildTypedStateProto(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite build = builder.build();
        build.getClass();
        return (TypedStateProto) build;
    }

    /**
     * Stores the value minus one; callers pass the stored number plus one, so passing 3 stores 2.
     * Bit 1 marks type.
     */
    public static final void setType(int i, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        TypedStateProto message = (TypedStateProto) BuilderAccess.instance(builder);
        TypedStateProto defaultInstance = TypedStateProto.defaultInstance;
        message.type = i - 1;
        message.hasBits |= 1;
    }

    /**
     * Uses the same minus-one mapping as setType, for example 1 becomes 0. Bit 4 marks state.
     */
    public static final void setState(int i, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        TypedStateProto message = (TypedStateProto) BuilderAccess.instance(builder);
        TypedStateProto defaultInstance = TypedStateProto.defaultInstance;
        message.state = i - 1;
        message.hasBits |= 4;
    }

    /**
     * payload is part of a oneof. payloadCase 4 selects it, and no hasBits bit is set because the
     * case value records presence.
     */
    public static final void setPayload(TypedStateProto payload, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        PayloadProto message = (PayloadProto) BuilderAccess.instance(builder);
        PayloadProto defaultInstance = PayloadProto.DEFAULT_INSTANCE;
        message.payload = payload;
        message.payloadCase = 4;
    }

    // Maps 0..11 to the next value and a few fixed codes to their successors; anything else maps to 0.
    public static int mapErrorCode(int i) {
        if (i >= 0 && i <= 11) {
            return i + 1;
        }
        // Examples: 0→1, 11→12, 1001→1002, 10001→10002, while 12, -1 and 999 all give 0.
        switch (i) {
            case 1000:
                return 1001;
            case 1001:
                return 1002;
            default:
                switch (i) {
                    case 10001:
                        return 10002;
                    case 10002:
                        return 10003;
                    default:
                        return 0;
                }
        }
    }

    public static final SummaryProto buildSummaryProto(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite build = builder.build();
        build.getClass();
        return (SummaryProto) build;
    }

    public static final FormatInfoProto buildFormatInfoProto(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite build = builder.build();
        build.getClass();
        return (FormatInfoProto) build;
    }

    /**
     * Bit 2 marks format as present.
     */
    public static final void setFormat(WrapperEvent wrapperEvent, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        FormatInfoProto message = (FormatInfoProto) BuilderAccess.instance(builder);
        FormatInfoProto defaultInstance = FormatInfoProto.defaultInstance;
        message.format = wrapperEvent;
        message.hasBits |= 2;
    }

    /**
     * Bit 8 marks name as present.
     */
    public static final void setName(String str, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        FormatInfoProto message = (FormatInfoProto) BuilderAccess.instance(builder);
        FormatInfoProto defaultInstance = FormatInfoProto.defaultInstance;
        message.hasBits |= 8;
        message.name = str;
    }

    /**
     * Stores the value minus one, so passing 1 stores 0. Bit 1 marks status.
     */
    public static final void setStatus(int i, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        FormatInfoProto message = (FormatInfoProto) BuilderAccess.instance(builder);
        FormatInfoProto defaultInstance = FormatInfoProto.defaultInstance;
        message.status = i - 1;
        message.hasBits |= 1;
    }

    public static final ModeProto buildModeProto(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite build = builder.build();
        build.getClass();
        return (ModeProto) build;
    }

    /**
     * Uses the same minus-one mapping, so passing 2 stores 1. Bit 1 marks mode.
     */
    public static final void setMode(int i, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        ModeProto message = (ModeProto) BuilderAccess.instance(builder);
        ModeProto defaultInstance = ModeProto.defaultInstance;
        message.mode = i - 1;
        message.hasBits |= 1;
    }

    public UiUtils(int i) {}
}
