/*
 * Keeps three untyped fields whose contents depend on the constructor used, and each method casts
 * them to the types it needs. A method therefore works only on an instance built by the matching
 * constructor; a cast to the wrong type throws ClassCastException. The text-style methods give a
 * text view a typeface, a text size in sp and a pixel line height. These come from a resolved font
 * token when the text-style flag allows one, and otherwise from fixed tables keyed by font role
 * and size. Other shapes serve as a lazily filled cache of view-holder factories, a builder of
 * logging callbacks, and a registry of keyed tasks grouped in per-key lists.
 */
package unnamed;
import androidx.collection.SimpleArrayMap;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;


import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import dagger.Lazy;
import javax.inject.Provider;

public final class TypographyStyler {
    // What each field holds depends on the constructor that was used.
    public final Object provider;
    public final Object cache;
    public final Object settings;

    public TypographyStyler(Provider settings, Provider cache, Provider model) {
        // Each getClass() call is a null check: a null argument throws NullPointerException before
        // its field is set.
        settings.getClass();
        this.settings = settings;
        cache.getClass();
        this.cache = cache;
        model.getClass();
        this.provider = model;
    }

    /**
     * Unlike the Provider-only overloads, nothing here is null-checked, and settings holds the
     * result of SupplierUtils.memoize over a factory built from the settings provider and flags
     * rather than the provider itself.
     */
    public TypographyStyler(Provider model, SessionFactory3 cache, Provider settings, Set flags) {
        this.provider = model;
        this.cache = cache;
        this.settings = SupplierUtils.memoize(new ContextualSupplierFactory(settings, flags, 18, null));
    }

    /**
     * The char[] is never read; it only tells this overload apart from the other three-Provider
     * constructors.
     */
    public TypographyStyler(Provider settings, Provider model, Provider context, char[] unused) {
        settings.getClass();
        this.settings = settings;
        model.getClass();
        this.provider = model;
        this.cache = context;
    }

    /**
     * The shape the text-style methods expect: cache as FeatureFlags, provider as a Lazy yielding
     * a FontLoader, and settings as ExperimentFlags.
     */
    public TypographyStyler(FeatureFlags cache, Lazy model, ExperimentFlags settings) {
        this.cache = cache;
        this.provider = model;
        this.settings = settings;
    }

    public TypographyStyler(ImageLoaderFactory model) {
        this.provider = model;
        this.settings = new LoadStateSnapshot(LoadState.NEW, null, null, null, null, null, false);
        this.cache = new YouTubePlayerStateEvent(4);
    }

    /**
     * The shape the task registry methods expect: settings is another instance whose three
     * Provider fields supply task dependencies, and cache starts as an empty key-to-list HashMap.
     */
    public TypographyStyler(TypographyStyler cache, ResultSource3 model) {
        this.settings = cache;
        this.cache = new HashMap();
        this.provider = model;
    }

    /**
     * The two byte[] parameters are never read; this overload stores the Providers in the slots
     * createRequest reads.
     */
    public TypographyStyler(Provider model, Provider settings, Provider context, byte[] unused1, byte[] unused2) {
        model.getClass();
        this.provider = model;
        settings.getClass();
        this.settings = settings;
        context.getClass();
        this.cache = context;
    }

    /**
     * The shape findInstance expects: settings maps a type to its Provider, and cache starts as an
     * empty memo of built factories.
     */
    public TypographyStyler(Map cache, Map model) {
        this.settings = cache;
        this.provider = model;
        this.cache = new SimpleArrayMap(0);
    }

    public TypographyStyler(PeerFragment model, Lazy settings, StartupMonitor cache) {
        settings.getClass();
        cache.getClass();
        this.cache = model;
        this.settings = settings;
        this.provider = cache;
    }

    public TypographyStyler(DownloadStore model, PlaybackCache settings, PlaybackRepository cache) {
        model.getClass();
        settings.getClass();
        cache.getClass();
        this.provider = model;
        this.cache = settings;
        this.settings = cache;
    }

    /**
     * Unlike the two-array overload, model goes into cache and context into provider; the byte[]
     * is never read.
     */
    public TypographyStyler(Provider model, Provider settings, Provider context, byte[] unused) {
        model.getClass();
        this.cache = model;
        settings.getClass();
        this.settings = settings;
        context.getClass();
        this.provider = context;
    }

    public static void recycleView(View view) {
        // Returns at once for a detached view. Otherwise it logs an error, then detaches the view
        // from a ViewGroup parent, unless that parent is a RecyclerView, which gets a second log
        // instead.
        ViewParent parent = view.getParent();
        if (parent == null) {
            return;
        }
        view.getContext();
        ErrorReportConfig.log(Severity.ERROR, LogCategory2.crash, "View must not have a parent when recycled.");
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        if (parent instanceof RecyclerView) {
            ErrorReportConfig.log(Severity.ERROR, LogCategory2.crash, "Cannot call removeView on a RecyclerView parent.");
            return;
        }
        ((ViewGroup) parent).removeView(view);
    }

    /**
     * Returns a line height in pixels and needs settings to be a ExperimentFlags. Type 2 is
     * TypedValue.COMPLEX_UNIT_SP. On the flag path with non-linear font scaling, the line height
     * follows the scaled font. Example: font 14sp scales to 42px, so a 20sp line becomes round(20
     * * 42 / 14) = 60px.
     */
    private int spToPixels(Context context, Context displayContext, int fontSizeSp, int lineHeightSp) {
        Object flagRegistry = this.settings;
        // The flag is read on every call and chooses both the metrics source and whether
        // font-scaled line heights apply.
        boolean useSp = ((ExperimentFlags) flagRegistry).getBooleanFlagSafe(202, 45887687L, false);

        // With the flag on, the view's own context supplies the display metrics when it is
        // non-null.
        Context resourceContext = useSp && displayContext != null ? displayContext : context;
        DisplayMetrics metrics = resourceContext.getResources().getDisplayMetrics();

        // The scaled path needs a positive font size, which also avoids dividing by zero; the 0sp
        // size that fontSize 5 gives for roles 1 and 2 falls to the linear path and yields 0px.
        if (useSp && fontSizeSp > 0 && Build.VERSION.SDK_INT >= 34 && metrics.scaledDensity != metrics.density) {
            float applied = TypedValue.applyDimension(2, (float) fontSizeSp, metrics);
            int result = Math.round((lineHeightSp * applied) / (float) fontSizeSp);
            return result;
        }

        // The cast truncates rather than rounds, so 20.6px becomes 20px here, where the scaled
        // path would give 21.
        int basePx = (int) TypedValue.applyDimension(2, (float) lineHeightSp, metrics);
        return basePx;
    }

    public final void applyTextStyle(YouTubeFontAttributes attrs, Context context, YouTubeTextView view) {
        // Token data is used only when the text-style flag is on and a token resolves; otherwise
        // the role and size tables below apply.
        if (isTextStyleEnabled()) {
            TypographyTokenData specifiedFont = AppHelpers.resolveFontSpec(attrs);
            if (specifiedFont != null) {
                // The token is passed along so its weight overrides the table weight in
                // resolveTypeface, and its own isHeavy picks the bold or light fallback.
                view.setTypeface(resolveTypeface(context, attrs.fontRole, specifiedFont, specifiedFont.isHeavy), Typeface.NORMAL);
                int fontSizeSp = specifiedFont.fontSizeSp;
                view.setTextSize(2, (float) fontSizeSp);
                int lineHeightPx = spToPixels(context, view.getContext(), fontSizeSp, specifiedFont.lineHeightSp);
                LineHeightUtils.apply(view, lineHeightPx);
                return;
            }
        }

        // Only a fontWeight of 2 selects heavy.
        boolean heavy = attrs.fontWeight == 2;
        // Example: role 1 with fontSize 3 gives 40sp text, and lineHeightFor gives 54 when
        // fontLineHeight is 2, else 48, before conversion to pixels.
        int sizeSp = textSizeFor(attrs);

        Typeface typeface = resolveTypeface(context, attrs.fontRole, null, heavy);
        view.setTypeface(typeface, Typeface.NORMAL);
        view.setTextSize(2, (float) sizeSp);
        int lineHeightPx = spToPixels(context, view.getContext(), sizeSp, lineHeightFor(attrs));
        LineHeightUtils.apply(view, lineHeightPx);
    }

    /**
     * Same steps as applyTextStyle, except that the typeface is set through applyTypeface so a
     * flag can choose the setTypeface overload.
     */
    public final void applyAppCompatTextStyle(YouTubeFontAttributes attrs, Context context, YouTubeAppCompatTextView view) {
        Typeface typeface;

        if (isTextStyleEnabled()) {
            TypographyTokenData specifiedFont = AppHelpers.resolveFontSpec(attrs);
            if (specifiedFont != null) {
                typeface = resolveTypeface(context, attrs.fontRole, specifiedFont, specifiedFont.isHeavy);
                applyTypeface(view, typeface);
                int fontSizeSp = specifiedFont.fontSizeSp;
                view.setTextSize(2, (float) fontSizeSp);
                int lineHeightPx = spToPixels(context, view.getContext(), fontSizeSp, specifiedFont.lineHeightSp);
                LineHeightUtils.apply(view, lineHeightPx);
                return;
            }
        }

        boolean heavy = attrs.fontWeight == 2;
        int sizeSp = textSizeFor(attrs);
        typeface = resolveTypeface(context, attrs.fontRole, null, heavy);
        applyTypeface(view, typeface);
        view.setTextSize(2, (float) sizeSp);
        int lineHeightPx = spToPixels(context, view.getContext(), sizeSp, lineHeightFor(attrs));
        LineHeightUtils.apply(view, lineHeightPx);
    }

    private void applyTypeface(YouTubeAppCompatTextView view, Typeface typeface) {
        // With the flag on, the two-argument call sets the style to NORMAL explicitly; otherwise
        // the one-argument form is used.
        boolean flagEnabled = ((ExperimentFlags) this.settings).getBooleanFlagSafe(197, 45868171L, false);
        if (flagEnabled) {
            view.setTypeface(typeface, Typeface.NORMAL);
        } else {
            view.setTypeface(typeface);
        }
    }

    private static int lineHeightFor(YouTubeFontAttributes attrs) {
        int role = attrs.fontRole;
        // Roles and sizes are 1-based, and a role of 0 throws NullPointerException.
        if (role == 0) throw null;

        int baseSize;
        int usePrimaryLineHeight = 2;
        // Roles 1 and 2 have their own tables; any other non-zero role, including values above 3,
        // uses the last table.
        int roleCase = role - 1;
        int lineHeightMode = attrs.fontLineHeight;
        // Only fontLineHeight 2 takes the larger value of each pair.
        boolean isPrimary = lineHeightMode == usePrimaryLineHeight;

        switch (roleCase) {
            case 0:
                baseSize = attrs.fontSize;
                roleCase = baseSize - 1;
                // fontSize 0 throws NullPointerException, sizes 1 to 5 map to a pair, and any
                // other size throws RuntimeException.
                if (baseSize == 0) throw null;

                if (roleCase == 0) {
                    return isPrimary ? 32 : 30;
                }

                if (roleCase == 1) {
                    return isPrimary ? 44 : 38;
                }

                if (roleCase == 2) {
                    return isPrimary ? 54 : 48;
                }

                if (roleCase == 3) {
                    return isPrimary ? 78 : 68;
                }

                if (roleCase == 4) {
                    // Size 5 gives 0 for roles 1 and 2, but 26 or 22 for the other roles.
                    return isPrimary ? 0 : 0;
                }

                throw new RuntimeException(null, null);

            case 1:
                baseSize = attrs.fontSize;
                roleCase = baseSize - 1;
                if (baseSize == 0) throw null;

                switch (roleCase) {
                    case 0:
                        return isPrimary ? 26 : 22;
                    case 1:
                        return isPrimary ? 28 : 24;
                    case 2:
                        return isPrimary ? 32 : 30;
                    case 3:
                        return isPrimary ? 44 : 38;
                    case 4:
                        return isPrimary ? 0 : 0;
                    default:
                        throw new RuntimeException(null, null);
                }

            default:
                baseSize = attrs.fontSize;
                roleCase = baseSize - 1;
                if (baseSize == 0) throw null;

                switch (roleCase) {
                    case 0:
                        // Example: role 3 with fontSize 2 and fontLineHeight 2 returns 18; with
                        // any other fontLineHeight it returns 16.
                        return isPrimary ? 16 : 14;
                    case 1:
                        return isPrimary ? 18 : 16;
                    case 2:
                        return isPrimary ? 20 : 18;
                    case 3:
                        return isPrimary ? 22 : 20;
                    case 4:
                        return isPrimary ? 26 : 22;
                    default:
                        throw new RuntimeException(null, null);
                }
        }
    }

    private static int textSizeFor(YouTubeFontAttributes attrs) {
        int role = attrs.fontRole;
        // Uses the same 1-based role and size rules as lineHeightFor, with one size table per role
        // group.
        if (role == 0) throw null;

        int baseSize;
        int size;
        int roleCase = role - 1;
        switch (roleCase) {
            case 0:
                baseSize = attrs.fontSize;
                roleCase = baseSize - 1;
                if (baseSize == 0) throw null;
                if (roleCase == 0) {
                    size = 24;
                } else if (roleCase == 1) {
                    size = 32;
                } else if (roleCase == 2) {
                    size = 40;
                } else if (roleCase == 3) {
                    size = 56;
                } else if (roleCase == 4) {
                    // Size 5 of roles 1 and 2 gives 0sp, while the other roles get 18sp.
                    size = 0;
                } else {
                    throw new RuntimeException(null, null);
                }
                break;
            case 1:
                baseSize = attrs.fontSize;
                roleCase = baseSize - 1;
                if (baseSize == 0) throw null;
                if (roleCase == 0) {
                    size = 18;
                } else if (roleCase == 1) {
                    size = 20;
                } else if (roleCase == 2) {
                    size = 24;
                } else if (roleCase == 3) {
                    // Example: role 2 with fontSize 4 gives 32sp.
                    size = 32;
                } else if (roleCase == 4) {
                    size = 0;
                } else {
                    throw new RuntimeException(null, null);
                }
                break;
            default:
                baseSize = attrs.fontSize;
                roleCase = baseSize - 1;
                if (baseSize == 0) throw null;
                if (roleCase == 0) {
                    size = 10;
                } else if (roleCase == 1) {
                    size = 12;
                } else if (roleCase == 2) {
                    size = 14;
                } else if (roleCase == 3) {
                    size = 16;
                } else if (roleCase == 4) {
                    size = 18;
                } else {
                    throw new RuntimeException(null, null);
                }
                break;
        }
        return size;
    }

    private Typeface resolveTypeface(Context context, int fontRole, TypographyTokenData specifiedFont, boolean isHeavy) {
        FontLoader manager;
        // Stays 2 for role 1 and becomes 1 for roles 2 to 4 before the loader call.
        int fontStyle = 2;
        // The custom loader is used only when this flag is on and the lazy provider yields a
        // non-null loader; otherwise the fallback below runs.
        boolean custom = ((FeatureFlags) this.cache).isCustomTypefaceEnabled();
        if (custom) {
            manager = (FontLoader) ((Lazy) this.provider).get();
            if (manager != null) {
                int roleCase = fontRole - 1;
                if (fontRole == 0) throw null;

                // Role 1 preloads when isFontRoleZeroEnabled is on, and role 2 when
                // isFontRoleOneEnabled is on; roles 3 and 4 skip preloading, and any other role
                // throws.
                if (roleCase == 0) {
                    boolean roleZero = ((FeatureFlags) this.cache).isFontRoleZeroEnabled();
                    if (roleZero) {
                        manager.preloadFonts(context, 4);
                    }
                } else {
                    if (roleCase == 1) {
                        boolean roleOne = ((FeatureFlags) this.cache).isFontRoleOneEnabled();
                        if (roleOne) {
                            manager.preloadFonts(context, 4);
                        }
                    } else if (roleCase != 2 && roleCase != 3) {
                        throw new RuntimeException(null, null);
                    }
                    fontStyle = 1;
                }

                // A token's weight wins; without one, fontWeightFor picks the weight from role and
                // heaviness.
                int weight = specifiedFont != null ? specifiedFont.fontWeight : fontWeightFor(fontRole, isHeavy);
                Typeface result = manager.loadTypeface(context, fontStyle, weight, 0);
                return result;
            }
        }

        // Without a token, a role of 0 already throws inside fontWeightFor, before the role check
        // below.
        int weight = specifiedFont != null ? specifiedFont.fontWeight : fontWeightFor(fontRole, isHeavy);
        if (fontRole == 0) throw null;

        int roleCase = fontRole - 1;
        Typeface fallback;
        // Role 1 loads one of two FontType faces by isHeavy alone and ignores the weight; roles 2
        // to 4 ask for system sans-serif at the weight, for example 500 for role 3 when heavy.
        if (roleCase == 0) {
            if (isHeavy) {
                fallback = FontType.YOUTUBE_SANS_BOLD.load(context, 0);
            } else {
                fallback = FontType.YOUTUBE_SANS_LIGHT.load(context, 0);
            }
        } else if (roleCase != 1 && roleCase != 2 && roleCase != 3) {
            throw new RuntimeException(null, null);
        } else {
            fallback = TypefaceFactory.create(context, "sans-serif", weight, false);
        }
        return fallback;
    }

    public final boolean isOverrideEnabled() {
        return ((FeatureFlags) this.cache).isOverrideFlagEnabled();
    }

    public final boolean isFontSwapEnabled() {
        return ((FeatureFlags) this.cache).isFontSwapFlagEnabled();
    }

    public final boolean isTextStyleEnabled() {
        return ((FeatureFlags) this.cache).isTextStyleFlagEnabled();
    }

    private static int fontWeightFor(int fontRole, boolean isHeavy) {
        if (fontRole == 0) throw null;

        // Role 1 gives 300 or 700, role 2 700 or 900, role 3 400 or 500, and every other non-zero
        // role 500 or 700, taking the second value when heavy.
        int roleCase = fontRole - 1;
        int baseWeight = 700;
        int heavyWeight;

        switch (roleCase) {
            case 0:
                baseWeight = 300;
                heavyWeight = 700;
                break;
            case 1:
                heavyWeight = 900;
                break;
            case 2:
                baseWeight = 400;
                heavyWeight = 500;
                break;
            default:
                heavyWeight = 700;
                baseWeight = 500;
                break;
        }
        return isHeavy ? heavyWeight : baseWeight;
    }

    public final LoggingCallback createRequest(LoggerArgs args) {
        // Each field must be a Provider that returns non-null, or requireNonNull throws; a new
        // LoggingCallback is built on every call.
        LayersInteractionLogger interactionLogger = Objects.requireNonNull(
                (LayersInteractionLogger) ((Provider) this.settings).get());
        LayersInteractionLoggerProvider provider = Objects.requireNonNull(
                (LayersInteractionLoggerProvider) ((Provider) this.provider).get());
        ExperimentFlags flags = Objects.requireNonNull(
                (ExperimentFlags) ((Provider) this.cache).get());
        return new LoggingCallback(interactionLogger, provider, flags, args);
    }

    public final ViewHolderFactory findInstance(Class type) {
        SimpleArrayMap map = (SimpleArrayMap) this.cache;
        // A cached factory is returned without touching its Provider.
        int index = map.indexOfKey(type);
        if (index >= 0) {
            return (ViewHolderFactory) map.valueAt(index);
        }

        Map providers = (Map) this.settings;
        // A type with no Provider returns null and leaves the cache unchanged.
        if (!providers.containsKey(type)) {
            return null;
        }

        ViewHolderFactory result = (ViewHolderFactory) ((Provider) providers.get(type)).get();
        // Memoized, so each type's Provider is called at most once.
        map.put(type, result);
        return result;
    }

    // Creates a task and records it in the list kept for its key.
    public final KeyedTask register(TaskSpec spec, TaskListener listener) {
        // The nested instance's provider, settings and cache Providers supply the Clock5,
        // TaskRunner and WorkScheduler, and each must return non-null.
        TypographyStyler dependencies = (TypographyStyler) this.settings;
        KeyedTask task = new KeyedTask(Objects.requireNonNull((Clock5) ((Provider) dependencies.provider).get()),
                Objects.requireNonNull((TaskRunner) ((Provider) dependencies.settings).get()),
                Objects.requireNonNull((WorkScheduler) ((Provider) dependencies.cache).get()),
                (ResultSource3) Objects.requireNonNull(this.provider),
                Objects.requireNonNull(spec), listener);
        String key = spec.key;
        // The list factory runs only for a key not yet present, so two tasks with the same key
        // share one list.
        ListFactory newList = new ListFactory(15);
        ((List) ((Map) this.cache).computeIfAbsent(key, newList)).add(task);
        return task;
    }

    public final List getRegistered(String key) {
        // A key with no tasks yields null, not an empty list.
        return (List) ((Map) this.cache).get(key);
    }

    // Releases the task and drops its key once no task is left for it.
    public final void unregister(KeyedTask task) {
        // Release happens even when the task's key is not registered.
        task.release();
        Map registered = (Map) this.cache;
        String key = task.key;
        if (registered.containsKey(key)) {
            List list = (List) registered.get(key);
            list.remove(task);
            if (list.isEmpty()) {
                // Removing the empty list keeps getRegistered returning null for a key with no
                // tasks.
                registered.remove(key);
            }
        }
    }
}
