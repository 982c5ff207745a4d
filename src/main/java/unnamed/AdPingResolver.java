/*
 * Resolves ad-ping macros by looking up one value provider per macro name and feeding it metadata
 * from the captured slot and layout. The owning registry supplies the provider map and the
 * experiment flags. The registry creates one instance each time a media layout is entered.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import javax.inject.Provider;

final class AdPingResolver implements MacroConverter {
    final AdSlot slot;
    final AdOpportunity layout;
    final PingResolverRegistry owner;

    public AdPingResolver(PingResolverRegistry owner, AdSlot slot, AdOpportunity layout) {
        this.slot = slot;
        this.layout = layout;
        this.owner = owner;
    }

    @Override // unnamed.MacroConverter
    public final String resolveMacro(Uri uri, String param) {
        PingResolverRegistry owner = this.owner;
        Provider mapProvider = owner.mapProvider;

        boolean containsKey = ((Map) mapProvider.get()).containsKey(param);
        String str = null;
        // Unknown macro names return null without touching the slot or layout.
        if (!containsKey) {
            return null;
        }

        ValueProvider5 valueProvider5 = (ValueProvider5) ((Map) mapProvider.get()).get(param);
        AdSlot slot = this.slot;

        ProviderTarget targetUrnAnnotation = valueProvider5.getClass().getAnnotation(ProviderTarget.class);
        AdMetadataBundle urn;

        // Metadata choice: with no ProviderTarget annotation, the empty bundle is used. Otherwise,
        // layout metadata that holds the target class is used; it is merged with slot metadata for
        // live responses or when the merged-metadata experiment is on. Failing that, slot metadata
        // is used if it holds the class. If neither holds it, the provider's default value is
        // returned.
        if (targetUrnAnnotation == null) {
            urn = AdMetadataBundle.EMPTY;
        } else {
            AdOpportunity layout = this.layout;
            urn = layout.metadata;
            Class cls = targetUrnAnnotation.value();

            if (urn.has(cls)) {
                if (slot.hasComponent(PlayerResponseKey.class) && ((PlayerResponse) slot.get(PlayerResponseKey.class)).isLive()
                        || owner.experiments.useMergedMetadata()) {
                    urn = AdMetadataBundle.combine(slot.metadata, urn);
                }
            } else {
                urn = slot.metadata;
                if (!urn.has(cls)) {
                    urn = null;
                }
            }
        }

        if (urn != null) {
            str = valueProvider5.resolve(urn);
        } else {
            str = valueProvider5.getDefaultValue();
        }
        return str;
    }

    @Override // unnamed.MacroConverter
    public final String getConverterName() {
        return "AdsConverterForExternalPings";
    }
}
