/*
 * Computes the device's form factor lazily from the large-form-factor device list in the
 * provider's settings. When an experiment flag is on and the API level is 33 or higher, it defers
 * straight to AndroidUtils.getFormFactor. Otherwise it looks for a list entry matching the
 * manufacturer and model, and falls back to that same call when none matches.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.List;
import java.util.Locale;

final class FormFactorSupplier extends LazyValue {
    final Context context;
    final ConfigSource4 configProvider;
    final ExperimentFlags flags;

    public FormFactorSupplier(Context context, ConfigSource4 provider, ExperimentFlags flags) {
        super();
        this.context = context;
        this.configProvider = provider;
        this.flags = flags;
    }

    @Override
    public final Object compute() {
        DeviceConfig deviceConfig = this.configProvider.getSettings().deviceConfig;
        if (deviceConfig == null) {
            // A missing device config is replaced by the default instance, so the list below is
            // always read from a non-null object.
            deviceConfig = DeviceConfig.defaultInstance;
        }
        ExperimentFlags flags = this.flags;
        List largeFormMappingList = deviceConfig.largeFormFactorDevices;
        boolean ffigFlag = flags.getBooleanFlagSafe(4, 45677082L, false);
        if (ffigFlag && Build.VERSION.SDK_INT >= 33) {
            return AndroidUtils.getFormFactor(this.context, true);
        }

        // a device matches by manufacturer plus either the exact model or a model prefix
        for (Object mapping : largeFormMappingList) {
            ChatMessage formMapping = (ChatMessage) mapping;
            if (StringChecks.matches(Build.MANUFACTURER, formMapping.manufacturer)) {
                // Field b selects how model is read: when b is 2 it is an exact model compared
                // with StringChecks.matches, when 3 a prefix, and otherwise both reads give an
                // empty string.
                if (!StringChecks.matches(Build.MODEL, formMapping.b == 2? (String) formMapping.model : "")) {
                    // An entry whose exact model fails and which has no prefix is skipped. For
                    // example, prefix "sm-x" accepts model "SM-X710", since both sides are
                    // lower-cased with Locale.ROOT.
                    if ((formMapping.b == 3? (String) formMapping.model : "").isEmpty()) {
                        continue;
                    }
                    String currentModelLower = Build.MODEL.toLowerCase(Locale.ROOT);
                    String prefixLower = (formMapping.b == 3? (String) formMapping.model : "").toLowerCase(Locale.ROOT);

                    if (!currentModelLower.startsWith(prefixLower)) {
                        continue;
                    }
                }
                return FormFactor.LARGE_FORM_FACTOR;
            }
        }

        // The flag value is passed on even when the API level check above failed.
        return AndroidUtils.getFormFactor(this.context, ffigFlag);
    }
}
