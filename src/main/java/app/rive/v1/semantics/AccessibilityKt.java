/*
 * Turns a semantics mode and an accessibility state source into a boolean the composition can
 * read. Both rememberRiveSemanticsEnabled overloads return fixed values for Off and On. For
 * Automatic they call rememberAccessibilityEnabled, which keeps the flag in a remembered
 * MutableStateHolder seeded from provider.isEnabled(). The listener built in the effect lambda
 * writes into that same holder. The overload without a provider builds an
 * AndroidAccessibilityStateProvider from the application Context and stores it as a remembered
 * value.
 */
package app.rive.v1.semantics;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.util.Objects;

import unnamed.ComposerSlots;
import unnamed.ComposerHandle;
import unnamed.CompositionLocalKey;
import unnamed.DisposeHandle;
import unnamed.MediaRouteUtils;
import unnamed.MutableValue;
import unnamed.MutableStateHolder;
import unnamed.MutableStatePolicy;
import unnamed.CompositionLocals;
import kotlin.NoWhenBranchMatchedException;
import unnamed.AutoPlayMode;

/** Decides whether the Rive semantics are enabled.
 *
 * In automatic mode the semantics follow the accessibility state
 * reported by an {@link AccessibilityStateProvider}.
 */
public final class AccessibilityKt {
    public static final boolean rememberAccessibilityEnabled(AccessibilityStateProvider provider, ComposerHandle composer, int $changed) {
        provider.getClass();
        // Masks the provider's three change bits (0xe) and flips them with 6. $changed 0 gives 6,
        // so composer.changed() decides below. 2 gives 4, which skips that check. 4 gives 2, but
        // the ($changed & 6) == 4 test then forces a rebuild anyway.
        int providerDirty = $changed & 0xe ^ 6;
        // Remembered state holding the current enabled flag
        boolean stateInvalid = providerDirty > 4 && composer.changed() || ($changed & 6) == 4;
        Object stateValue = composer.rememberedValue();
        // A new holder is created only when the inputs are reported changed or nothing was stored
        // yet; otherwise the stored holder and its flag carry over.
        if (stateInvalid || stateValue == ComposerSlots.EMPTY) {
            stateValue = new MutableStateHolder(provider.isEnabled(), MutableStatePolicy.DEFAULT);
            composer.updateRememberedValue();
        }
        MutableValue enabled$delegate = (MutableValue) stateValue;
        // Remembered effect that registers the listener on the provider
        boolean effectInvalid = composer.changed() | (providerDirty > 4 && composer.changedInstance() || ($changed & 6) == 4);
        Object effectValue = composer.rememberedValue();
        if (effectInvalid || effectValue == ComposerSlots.EMPTY) {
            // The lambda captures this call's provider and holder, so the stored function is
            // rebuilt when any of the checks above reports a change.
            effectValue = (Function1) scope -> rememberAccessibilityEnabled$lambda$4$0(provider, enabled$delegate, (MediaRouteUtils) scope);
            composer.updateRememberedValue();
        }
        Function1 disposableEffect = (Function1) effectValue;
        boolean jobInvalid = composer.changed();
        Object it$iv = composer.rememberedValue();
        if (jobInvalid || it$iv == ComposerSlots.EMPTY) {
            it$iv = new MediaRouteUtils(0);
            composer.updateRememberedValue();
        }
        MediaRouteUtils enabledStateJob = (MediaRouteUtils) it$iv;
        return rememberAccessibilityEnabled$lambda$2(enabled$delegate);
    }

    private static final boolean rememberAccessibilityEnabled$lambda$2(MutableValue state) {
        // The shown code stores only Boolean values in the holder, either at construction or
        // through the setter below.
        return ((Boolean) state.getValue()).booleanValue();
    }

    private static final void rememberAccessibilityEnabled$lambda$3(MutableValue state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    private static final DisposeHandle rememberAccessibilityEnabled$lambda$4$0(AccessibilityStateProvider provider, MutableValue enabled$delegate, MediaRouteUtils scope) {
        scope.getClass();
        // The returned handle captures this same listener object, so dispose removes exactly the
        // instance that was added.
        AccessibilityEnabledListener listener = enabled -> rememberAccessibilityEnabled$lambda$3(enabled$delegate, enabled);
        provider.addAccessibilityStateChangeListener(listener);
        // Re-reads the state after registering, so a change that lands between building the holder
        // and adding the listener is not lost.
        rememberAccessibilityEnabled$lambda$3(enabled$delegate, provider.isEnabled());
        return new DisposeHandle() {
            @Override
            public void dispose() {
                provider.removeAccessibilityStateChangeListener(listener);
            }
        };
    }

    /** Enables or disables the Rive [Semantics] system
     *
     * @param autoPlayMode the semantics mode
     * @param provider the accessibility state provider
     * @return true if Semantics should be enabled, false otherwise
     */
    public static final boolean rememberRiveSemanticsEnabled(AutoPlayMode autoPlayMode, AccessibilityStateProvider provider, ComposerHandle composer, int $changed) {
        autoPlayMode.getClass();
        provider.getClass();
        boolean enabled;
        // Each branch opens and closes its own group, and only Automatic places remembered values
        // inside it.
        switch (autoPlayMode) {
            case Off:
                composer.startGroup();
                composer.endGroup();
                enabled = false;
                break;
            case On:
                composer.startGroup();
                composer.endGroup();
                enabled = true;
                break;
            case Automatic:
                composer.startGroup();
                // Moves the provider's change bits from the second parameter slot into the first
                // and masks them with 14. For example, $changed 32 becomes 4, which forces new
                // state in rememberAccessibilityEnabled.
                enabled = rememberAccessibilityEnabled(provider, composer, ($changed >> 3) & 14);
                composer.endGroup();
                break;
            default:
                composer.startGroup();
                composer.endGroup();
                throw new NoWhenBranchMatchedException();
        }
        return enabled;
    }

    public static final boolean rememberRiveSemanticsEnabled(AutoPlayMode autoPlayMode, ComposerHandle composer, int $changed) {
        autoPlayMode.getClass();
        boolean enabled;
        switch (autoPlayMode) {
            case Off:
                composer.startGroup();
                composer.endGroup();
                enabled = false;
                break;
            case On:
                composer.startGroup();
                composer.endGroup();
                enabled = true;
                break;
            case Automatic:
                composer.startGroup();
                // Passing 0 leaves invalidation of the remembered state to composer.changed().
                enabled = rememberAccessibilityEnabled(composer, 0);
                composer.endGroup();
                break;
            default:
                composer.startGroup();
                composer.endGroup();
                throw new NoWhenBranchMatchedException();
        }
        return enabled;
    }

    private static final boolean rememberAccessibilityEnabled(ComposerHandle composer, int $changed) {
        CompositionLocalKey contextLocal = CompositionLocals.primaryProvider;
        // Reads a Context from the composition locals and keeps its application context, which
        // lives as long as the process rather than one Activity.
        Context appContext = ((Context) composer.consume()).getApplicationContext();
        boolean invalid = composer.changed();
        Object it$iv = composer.rememberedValue();
        if (invalid || it$iv == ComposerSlots.EMPTY) {
            // Rebuilt only when composer.changed() is true or nothing was stored yet.
            it$iv = new AndroidAccessibilityStateProvider(Objects.requireNonNull(appContext));
            composer.updateRememberedValue();
        }
        return rememberAccessibilityEnabled((AndroidAccessibilityStateProvider) it$iv, composer, 0);
    }
}
