package unnamed;

/**
 * Static helpers of the ads' engagement panel. The native CapabilitiesLoaderProxy$CppProxy also
 * takes this type, passed as null, only to pick its public constructor overload.
 */
public final class EngagementPanelUtils {
}
