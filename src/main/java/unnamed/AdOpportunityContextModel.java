/*
 * Immutable value made of a required ReportInfo external context plus three java.util.Optional
 * fields: reel page identifier, content CPN and opportunity type. Instances come through
 * builder(), which presets the external context to ReportInfo.DEFAULT_INSTANCE so build() succeeds
 * with no further setters. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.Optional;

public final class AdOpportunityContextModel {
    public final ReportInfo externalContext;
    public final Optional reelPageIdentifier;
    public final Optional contentCpn;
    public final Optional opportunityType;

    /**
     * Arguments are stored with no null check; through the builder the Optionals are never null,
     * and the external context is always non-null.
     */
    public AdOpportunityContextModel(ReportInfo externalContext, Optional optional2, Optional optional3, Optional optional4) {
        this.externalContext = externalContext;
        this.reelPageIdentifier = optional2;
        this.contentCpn = optional3;
        this.opportunityType = optional4;
    }

    public static AdOpportunityContextModelBuilder builder() {
        AdOpportunityContextModelBuilder builder = new AdOpportunityContextModelBuilder();
        // The preset keeps build() from throwing its missing-externalContext error when the caller
        // never sets a context.
        builder.setExternalContext(ReportInfo.DEFAULT_INSTANCE);
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdOpportunityContextModel)) {
            return false;
        }
        AdOpportunityContextModel adOpportunityContextModel = (AdOpportunityContextModel) obj;
        if (this.externalContext.equals(adOpportunityContextModel.externalContext) && this.reelPageIdentifier.equals(adOpportunityContextModel.reelPageIdentifier) && this.contentCpn.equals(adOpportunityContextModel.contentCpn) && this.opportunityType.equals(adOpportunityContextModel.opportunityType)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Same XOR-then-multiply-by-1000003 chain as the other value classes, in the order
        // externalContext, reelPageIdentifier, contentCpn, opportunityType.
        return ((((((this.externalContext.hashCode() ^ 1000003) * 1000003) ^ this.reelPageIdentifier.hashCode()) * 1000003) ^ this.contentCpn.hashCode()) * 1000003) ^ this.opportunityType.hashCode();
    }

    public final String toString() {
        Optional optional = this.opportunityType;
        Optional optional2 = this.contentCpn;
        Optional optional3 = this.reelPageIdentifier;
        return "AdOpportunityContextModel{externalContext=" + this.externalContext + ", reelPageIdentifier=" + optional3 + ", contentCpn=" + optional2 + ", opportunityType=" + optional + "}";
    }

    public AdOpportunityContextModel() {
        throw null;
    }
}
