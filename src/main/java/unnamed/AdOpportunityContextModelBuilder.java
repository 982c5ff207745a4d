/*
 * Mutable builder for AdOpportunityContextModel. build() rejects a missing external context with
 * IllegalStateException, while setExternalContext rejects null at once with NullPointerException.
 */
package unnamed;

import java.util.Optional;

public final class AdOpportunityContextModelBuilder {
    private ReportInfo externalContext;
    /**
     * final and initialized empty, so every built model carries an empty reel page identifier.
     */
    private final Optional reelPageIdentifier = Optional.empty();
    private Optional contentCpn = Optional.empty();
    /**
     * Public and non-final, so it can be assigned from outside; no setter exists for it here.
     */
    public Optional opportunityType = Optional.empty();

    public final AdOpportunityContextModel build() {
        ReportInfo reportInfo = this.externalContext;
        if (reportInfo == null) {
            throw new IllegalStateException("Missing required properties: externalContext");
        }
        Optional optional = this.reelPageIdentifier;
        return new AdOpportunityContextModel(reportInfo, optional, contentCpn, opportunityType);
    }

    public final void setContentCpn(String str) {
        // Optional.of throws on null, so a null CPN fails here rather than in build().
        this.contentCpn = Optional.of(str);
    }

    public final void setExternalContext(ReportInfo reportInfo) {
        if (reportInfo == null) {
            throw new NullPointerException("Null externalContext");
        }
        this.externalContext = reportInfo;
    }
}
