/*
 * Immutable value holder that bundles a typography styler, an optional gradient drawable, an
 * experiment state helper and a flag for rounding the button background. The constructor rejects
 * any null reference with a NullPointerException that names the field. equals, hashCode and
 * toString read all four fields, so two holders with equal parts are interchangeable as map keys
 * or in comparisons.
 */
package unnamed;

import java.util.Optional;

public final class HeightDependentAttributesDependencies {
    public final TypographyStyler youTubeTypographyStyleResolver;
    public final Optional optionalGradientDrawable;
    public final ExperimentStateHelper experimentStateHelper;
    public final boolean shouldRoundButtonBackground;

    /**
     * Each reference is checked just before it is stored, so a failed check throws before the
     * object can be used; the boolean needs no check. An empty Optional is accepted here, and only
     * a null Optional is rejected.
     */
    public HeightDependentAttributesDependencies(TypographyStyler youTubeTypographyStyleResolver, Optional optionalGradientDrawable, ExperimentStateHelper experimentStateHelper, boolean shouldRoundButtonBackground) {
        if (youTubeTypographyStyleResolver == null) {
            throw new NullPointerException("Null youTubeTypographyStyleResolver");
        }
        this.youTubeTypographyStyleResolver = youTubeTypographyStyleResolver;
        if (optionalGradientDrawable == null) {
            throw new NullPointerException("Null optionalGradientDrawable");
        }
        this.optionalGradientDrawable = optionalGradientDrawable;
        if (experimentStateHelper == null) {
            throw new NullPointerException("Null experimentStateHelper");
        }
        this.experimentStateHelper = experimentStateHelper;
        this.shouldRoundButtonBackground = shouldRoundButtonBackground;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof HeightDependentAttributesDependencies) {
                HeightDependentAttributesDependencies that = (HeightDependentAttributesDependencies) o;
                // The three references are compared with their own equals, and the flag is
                // compared with ==. All four must match.
                if (this.youTubeTypographyStyleResolver.equals(that.youTubeTypographyStyleResolver) && this.optionalGradientDrawable.equals(that.optionalGradientDrawable) && this.experimentStateHelper.equals(that.experimentStateHelper) && this.shouldRoundButtonBackground == that.shouldRoundButtonBackground) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash1 = this.youTubeTypographyStyleResolver.hashCode();
        int hash2 = this.optionalGradientDrawable.hashCode();
        // Each step XORs in one field and multiplies by 1000003. The flag adds 1231 when true and
        // 1237 when false, the same values Boolean.hashCode uses.
        return ((((((hash1 ^ 1000003) * 1000003) ^ hash2) * 1000003) ^ this.experimentStateHelper.hashCode()) * 1000003) ^ (true != this.shouldRoundButtonBackground ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String typographyStyleResolverString = this.youTubeTypographyStyleResolver.toString();
        String optionalGradientDrawableString = this.optionalGradientDrawable.toString();
        String experimentStateHelperString = this.experimentStateHelper.toString();
        boolean shouldRoundButtonBackground = this.shouldRoundButtonBackground;
        StringBuilder sb = new StringBuilder();
        sb.append("HeightDependentAttributesDependencies{youTubeTypographyStyleResolver=");
        sb.append(typographyStyleResolverString);
        sb.append(", optionalGradientDrawable=");
        sb.append(optionalGradientDrawableString);
        sb.append(", experimentStateHelper=");
        sb.append(experimentStateHelperString);
        sb.append(", shouldRoundButtonBackground=");
        sb.append(shouldRoundButtonBackground);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Every call throws a NullPointerException, so a working instance comes only from the
     * four-argument constructor.
     */
    public HeightDependentAttributesDependencies() {
        throw null;
    }
}
