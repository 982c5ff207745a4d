/*
 * Maps one input value to a derived value, using one of twenty routines picked by an integer case
 * id. Some cases read settings flags, protobuf fields or extensions with default-instance
 * fallbacks. Others wrap throwables or pass the input through. Several cases return null when the
 * input is null or a field is absent, and case 10 logs a warning and returns null.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Function;
import com.google.protobuf.ExtensionAccess;

public final class ValueExtractor2 implements Function {
    // Selects which of the merged functions this instance runs.
    private final int caseId;

    public ValueExtractor2(int i) {
        caseId = i;
    }

    @Override
    public final Object apply(Object ob) {
        // Cases that break out of the switch, rather than return, end by returning null.
        switch (caseId) {
            case 0: {
                Settings2 settings = (Settings2) ob;
                PlayerConfig config = settings.playerConfig;
                // An unset playerConfig is read as the default instance, so a missing config gives
                // the default flag value and never a NullPointerException.
                if (config == null) {
                    config = PlayerConfig.DEFAULT_INSTANCE;
                }
                return Boolean.valueOf(config.featureEnabled);
            }
            case 1: {
                Settings2 settings2 = (Settings2) ob;
                PlayerConfig config3 = settings2.playerConfig;
                if (config3 == null) {
                    config3 = PlayerConfig.DEFAULT_INSTANCE;
                }
                // True only when featureEnabled and secondaryEnabled are both set; the config is
                // read again with the same default fallback.
                if (config3.featureEnabled) {
                    PlayerConfig config4 = settings2.playerConfig;
                    if (config4 == null) {
                        config4 = PlayerConfig.DEFAULT_INSTANCE;
                    }
                    if (config4.secondaryEnabled) {
                        return true;
                    }
                }
                return false;
            }
            // Case 2 returns null for any input.
            case 2:
                break;
            case 3: {
                return ((Transform2) ob).result;
            }
            case 4: {
                // Cases 4 to 8 are identical: each returns the slot's SlotTraitKey entry cast to
                // SlotTrait.
                return (SlotTrait) ((AdSlot) ob).get(SlotTraitKey.class);
            }
            case 5: {
                return (SlotTrait) ((AdSlot) ob).get(SlotTraitKey.class);
            }
            case 6: {
                return (SlotTrait) ((AdSlot) ob).get(SlotTraitKey.class);
            }
            case 7: {
                return (SlotTrait) ((AdSlot) ob).get(SlotTraitKey.class);
            }
            case 8: {
                return (SlotTrait) ((AdSlot) ob).get(SlotTraitKey.class);
            }
            case 9: {
                StateSource source = (StateSource) ob;
                return source.currentValue();
            }
            case 10: {
                Exception th = (Exception) ob;
                int i = AdSchedulingHelper.BASE_VALUE;
                // The exception is only logged, and the case then breaks, so a failure maps to
                // null.
                AdFeatureFlags.logWarning(null, "Ad scheduling failed with exception: ".concat(String.valueOf(th)));
                break;
            }
            case 11: {
                WatchNextResult result = (WatchNextResult) ob;
                // A null result gives null; a result without a renderer gives the default
                // renderer.
                if (result != null) {
                    OverlayRenderer renderer = result.response.overlayRenderer;
                    if (renderer == null) {
                        renderer = OverlayRenderer.DEFAULT_INSTANCE;
                    }
                    return renderer;
                }
                break;
            }
            case 12: {
                WatchNextResult result2 = (WatchNextResult) ob;
                if (result2 == null) {
                    break;
                }
                QueueParams params = result2.response;
                GeneratedMessageLite.ExtendableMessage endpoint = params.navigationEndpoint;
                if (endpoint == null) {
                    endpoint = NavigationEndpoint.DEFAULT_INSTANCE;
                }
                // The extension is checked against the endpoint type before hasField. An endpoint
                // without the extension gives null, and a stored null value gives the extension's
                // default.
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(EndpointExtensions.ENDPOINT);
                ExtensionAccess.verifyExtensionContainingType(endpoint, extension);
                if (ExtensionAccess.hasField(endpoint, extension)) {
                    GeneratedMessageLite.ExtendableMessage endpoint2 = params.navigationEndpoint;
                    if (endpoint2 == null) {
                        endpoint2 = NavigationEndpoint.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(EndpointExtensions.ENDPOINT);
                    ExtensionAccess.verifyExtensionContainingType(endpoint2, extension2);
                    Object k = ExtensionAccess.getField(endpoint2, extension2);
                    if (k == null) {
                        return (EndpointData) extension2.getDefaultValue();
                    }
                    return (EndpointData) ExtensionAccess.fromFieldSetType(extension2, k);
                }
                break;
            }
            case 13: {
                WatchNextResult result3 = (WatchNextResult) ob;
                if (result3 != null) {
                    // Returns the tracking params of a non-null result; a null result gives null.
                    return result3.response.trackingParams;
                }
                break;
            }
            case 14: {
                WatchNextResult result4 = (WatchNextResult) ob;
                if (result4 != null) {
                    CommandProto command = result4.response.command;
                    // A missing command becomes the default instance, while a null result gives
                    // null.
                    if (command == null) {
                        return CommandProto.DEFAULT_INSTANCE;
                    }
                    return command;
                }
                break;
            }
            case 15:
                WatchNextResult result5 = (WatchNextResult) ob;
                if (result5 != null) {
                    // Returns a one-entry map from the endpoint tag key to the response; a null
                    // result gives null.
                    return ImmutableMap.of("com.google.android.libraries.youtube.innertube.endpoint.tag", result5.response);
                }
                break;
            case 16:
                // Cases 16 and 17 both wrap the throwable as the cause of a new Exception.
                return new Exception((Throwable) ob);
            case 17:
                return new Exception((Throwable) ob);
            case 18:
                // Cases 18 and 19 only cast the input, so null passes through unchanged.
                return (Integer) ob;
            case 19:
                return (Boolean) ob;
            default:
                // True only when the list's count is above zero, so a count of 0 gives false.
                return Boolean.valueOf(((ProtoEntryList) ob).count > 0);
        }
        return null;
    }
}
