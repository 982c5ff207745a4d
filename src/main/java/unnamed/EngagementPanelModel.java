/*
 * Immutable value object holding a list of regular engagement panels, a list of ad engagement
 * panels and an optional below-player layout payload, with value equality, hashing and a readable
 * string form. Any of the three may be null.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

public final class EngagementPanelModel {
    public final ImmutableList engagementPanels;
    public final ImmutableList adEngagementPanels;
    public final ExtensionPayload belowPlayerImmersiveLayout;

    public EngagementPanelModel(ImmutableList engagementPanels, ImmutableList adEngagementPanels, ExtensionPayload belowPlayerImmersiveLayout) {
        this.engagementPanels = engagementPanels;
        this.adEngagementPanels = adEngagementPanels;
        this.belowPlayerImmersiveLayout = belowPlayerImmersiveLayout;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the lists element by element and in order using Iterables.elementsEqual, so
        // equal contents in the same order match; a null part matches only null.
        if (obj == this) {
            return true;
        } else if (obj instanceof EngagementPanelModel) {
            EngagementPanelModel other = (EngagementPanelModel)obj;
            boolean panelsEqual;
            if (this.engagementPanels == null) {
                panelsEqual = other.engagementPanels == null;
            } else {
                panelsEqual = other.engagementPanels != null && Iterables.elementsEqual(this.engagementPanels, other.engagementPanels);
            }

            if (panelsEqual) {
                boolean adPanelsEqual;
                if (this.adEngagementPanels == null) {
                    adPanelsEqual = other.adEngagementPanels == null;
                } else {
                    adPanelsEqual = other.adEngagementPanels != null && Iterables.elementsEqual(this.adEngagementPanels, other.adEngagementPanels);
                }

                if (adPanelsEqual) {
                    boolean layoutEqual;
                    if (this.belowPlayerImmersiveLayout == null) {
                        layoutEqual = other.belowPlayerImmersiveLayout == null;
                    } else {
                        // A non-null payload delegates to its own equals, which then receives null
                        // when the other payload is null.
                        layoutEqual = this.belowPlayerImmersiveLayout.equals(other.belowPlayerImmersiveLayout);
                    }

                    if (layoutEqual) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int panelsHash;
        if (this.engagementPanels == null) {
            panelsHash = 0;
        } else {
            // ImmutableList hashes like List.hashCode, which agrees with the element-wise
            // comparison in equals.
            panelsHash = this.engagementPanels.hashCode();
        }

        int adPanelsHash;
        if (this.adEngagementPanels == null) {
            adPanelsHash = 0;
        } else {
            adPanelsHash = this.adEngagementPanels.hashCode();
        }

        int layoutHash;
        if (this.belowPlayerImmersiveLayout != null) {
            layoutHash = this.belowPlayerImmersiveLayout.hashCode();
        } else {
            layoutHash = 0;
        }

        // Each part is folded in with the multiplier 1000003: ((h1 ^ 1000003) * 1000003 ^ h2) *
        // 1000003 ^ h3, with int overflow wrapping and null parts counting as 0.
        return ((panelsHash ^ 1000003) * 1000003 ^ adPanelsHash) * 1000003 ^ layoutHash;
    }

    @Override
    public final String toString() {
        ExtensionPayload layout = this.belowPlayerImmersiveLayout;
        ImmutableList adPanels = this.adEngagementPanels;
        ImmutableList panels = this.engagementPanels;
        // Null parts print as "null".
        return "EngagementPanelModel{engagementPanelsList=" + panels + ", adEngagementPanelsList=" + adPanels + ", belowPlayerImmersiveLayout=" + layout + "}";
    }

    public EngagementPanelModel() {
        // throw null raises a NullPointerException, so this no-argument constructor never produces
        // an instance.
        throw null;
    }
}
