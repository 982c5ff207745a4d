/*
 * Immutable record of one typography token: a theme attribute id, font size and line height in sp,
 * heavy and tall flags, a font weight, a marquee weight and a font-variation string. Its equality,
 * hash and string forms use all eight fields, including the two that have no public accessor.
 * TypefaceLoader builds one per known style id and reads marqueeWeight from it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypographyTokenData {
    /**
     * This field and isTall are private, so outside code sees them only through equals, hashCode
     * and toString.
     */
    private final int attrResId;
    public final int fontSizeSp;
    public final int lineHeightSp;
    public final boolean isHeavy;
    private final boolean isTall;
    public final int fontWeight;
    public final int marqueeWeight;
    public final String marqueeVariationSettings;

    public TypographyTokenData(int attrResId, int fontSizeSp, int lineHeightSp, boolean isHeavy, boolean isTall, int fontWeight, int marqueeWeight, String marqueeVariationSettings) {
        this.attrResId = attrResId;
        this.fontSizeSp = fontSizeSp;
        this.lineHeightSp = lineHeightSp;
        this.isHeavy = isHeavy;
        this.isTall = isTall;
        this.fontWeight = fontWeight;
        this.marqueeWeight = marqueeWeight;
        this.marqueeVariationSettings = marqueeVariationSettings;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TypographyTokenData)) {
            return false;
        }
        TypographyTokenData that = (TypographyTokenData) object;
        // The ints and booleans are compared with ==. The variation string goes through
        // Intrinsics.areEqual, which treats two nulls as equal and does not throw on a null.
        return this.attrResId == that.attrResId && this.fontSizeSp == that.fontSizeSp && this.lineHeightSp == that.lineHeightSp && this.isHeavy == that.isHeavy && this.isTall == that.isTall && this.fontWeight == that.fontWeight && this.marqueeWeight == that.marqueeWeight && Intrinsics.areEqual(this.marqueeVariationSettings, that.marqueeVariationSettings);
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // A null variation string adds 0 to the hash instead of throwing.
        if (this.marqueeVariationSettings != null) {
            hash = this.marqueeVariationSettings.hashCode();
        }
        // This is a polynomial hash with base 31, in field order. The booleans are turned into
        // ints by SharedHelpers.hashBoolean, so the result matches equals only as long as that
        // helper is consistent.
        return (((((((((((((this.attrResId * 31) + this.fontSizeSp) * 31) + this.lineHeightSp) * 31) + SharedHelpers.hashBoolean(this.isHeavy)) * 31) + SharedHelpers.hashBoolean(this.isTall)) * 31) + this.fontWeight) * 31) + this.marqueeWeight) * 31) + hash;
    }

    @Override
    public final String toString() {
        int i = this.attrResId;
        int i2 = this.fontSizeSp;
        int i3 = this.lineHeightSp;
        boolean z = this.isHeavy;
        boolean z2 = this.isTall;
        int i4 = this.fontWeight;
        int i5 = this.marqueeWeight;
        String str = this.marqueeVariationSettings;
        StringBuilder sb = new StringBuilder();
        sb.append("TypographyTokenData(attrResId=");
        sb.append(i);
        sb.append(", fontSizeSp=");
        sb.append(i2);
        sb.append(", lineHeightSp=");
        sb.append(i3);
        sb.append(", isHeavy=");
        sb.append(z);
        sb.append(", isTall=");
        sb.append(z2);
        sb.append(", fontWeight=");
        sb.append(i4);
        sb.append(", marqueeWeight=");
        sb.append(i5);
        sb.append(", marqueeVariationSettings=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
