/*
 * Mode 0 reads the pair's second field and every other mode reads its first. resolve always
 * returns a string, using "" when no pair is found or the chosen field is null.
 */
package unnamed;

import java.util.Optional;

/**
 * Provides one string field of the current pair, read from the slot components or, if they
 * have none, from the overlay listener.
 */
public final class StringPairFieldProvider implements ValueProvider5 {
    private final AdOverlayListener overlayListener;
    private final int mode;

    public StringPairFieldProvider(AdOverlayListener overlayListener, int mode) {
        this.mode = mode;
        this.overlayListener = overlayListener;
    }

    @Override
    public String getDefaultValue() {
        return "";
    }

    @Override
    public String resolve(SlotMetadata slotComponents) {
        Optional<String> text = Optional.empty();
        switch (mode) {
            case 0:
                {
                    Optional<StringPair2> components;
                    if (slotComponents.has(StringPairKey.class)) {
                        // A pair in the slot takes precedence. The overlay listener is asked only
                        // when the slot lacks StringPairKey.
                        components = Optional.of((StringPair2) slotComponents.get(StringPairKey.class));
                    } else {
                        components = overlayListener.getCurrentAd();
                    }
                    // Optional.ofNullable turns a null field into an empty Optional, so a pair
                    // whose second is null renders as "", just like a missing pair.
                    text =
                            components.isPresent()
                                    ? Optional.ofNullable(components.get().second)
                                    : Optional.empty();
                }
                break;
            case 1:
            // Mode 1 and unknown modes share this branch, so mode 5, for example, also reads
            // first.
            default:
                {
                    Optional<StringPair2> components;
                    if (slotComponents.has(StringPairKey.class)) {
                        components = Optional.of((StringPair2) slotComponents.get(StringPairKey.class));
                    } else {
                        components = overlayListener.getCurrentAd();
                    }
                    text =
                            components.isPresent()
                                    ? Optional.ofNullable(components.get().first)
                                    : Optional.empty();
                }
                break;
        }

        return text.orElse("");
    }
}
