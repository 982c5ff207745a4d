/*
 * Holds a set of small integer codes for context tag groups and gives them value semantics. The
 * constructor fills six codes and fixes platform, vertical, adaptive and mainstageColors at 0, so
 * equals and hashCode compare and mix only the six supplied codes, and toString prints the fixed
 * four as null. In toString, codes 1 and 2 (1 to 5 for colors) map to names; any other value,
 * including the default 0, prints as null.
 */
package unnamed;

public final class ContextTagGroups {
	/**
	 * No constructor sets this to anything but 0, and equals never compares it.
	 */
	private final int platform;
	private final int os;
	public final int theme;
	public final int experiment;
	private final int vertical;
	private final int adaptive;
	private final int mainstageColors;
	public final int genaiColors;
	public final int marquee;
	public final int colors;

    public ContextTagGroups(int os, int theme, int experiment, int genaiColors, int marquee, int colors) {
        this.platform = 0;
        this.os = os;
        this.theme = theme;
        this.experiment = experiment;
        this.vertical = 0;
        this.adaptive = 0;
        this.mainstageColors = 0;
        this.genaiColors = genaiColors;
        this.marquee = marquee;
        this.colors = colors;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (!(obj instanceof ContextTagGroups)) {
                z = false;
            } else {
                ContextTagGroups other = (ContextTagGroups) obj;
                // Only the six constructor-supplied codes are compared; the four fixed-zero fields
                // are equal in every instance and are skipped.
                if (this.os == other.os && this.theme == other.theme && this.experiment == other.experiment && this.genaiColors == other.genaiColors && this.marquee == other.marquee && this.colors == other.colors) {
                    z = true;
                } else {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i3 = this.os;
        if (i3 == 0) {
            i3 = 0;
        }
        int i4 = this.theme;
        if (i4 == 0) {
            i4 = 0;
        }
        int i5 = i3 * 31;
        int i6 = this.experiment;
        int i7 = i6 == 0 ? 0 : i6;
        int i8 = ((i5 + i4) * 31) + i7;
        int i9 = this.genaiColors;
        if (i9 == 0) {
            i9 = 0;
        }
        // 923521 is 31 to the fourth power, so the running hash gets four multiply-by-31 steps at
        // once, the same as folding in three zero-valued fields between experiment and
        // genaiColors. Example: genaiColors 2, marquee 1, colors 3 and the rest 0 give i11 = 2,
        // i13 = (2*31+1)*31 = 1953, and a result of 1956. Large codes overflow int and wrap
        // silently.
        int i10 = i8 * 923521;
        int i11 = i10 + i9;
        int i12 = this.marquee;
        if (i12 == 0) {
            i12 = 0;
        }
        int i13 = ((i11 * 31) + i12) * 31;
        int i14 = this.colors;
        if (i14 == 0) {
            i14 = 0;
        }
        return i13 + i14;
    }

    @Override
    public final String toString() {
        String str;
        int i2 = this.os;
        int i3 = this.theme;
        int i4 = this.experiment;
        // Each code maps 1 and 2 to a name; anything else, including the default 0, falls through
        // to the literal text "null".
        String str2 = i2 != 1 ? i2 != 2 ? "null" : "GOOGLE" : "APPLE";
        String str3 = i3 != 1 ? i3 != 2 ? "null" : "LIGHT" : "DARK";
        String str4 = i4 != 1 ? i4 != 2 ? "null" : "DEFAULT" : "BUTTON_MEDIUM";
        StringBuilder sb = new StringBuilder("YtContextTagGroups(platform=null, os=");
		sb.append(str2);
		sb.append(", theme=");
		sb.append(str3);
		sb.append(", experiment=");
		sb.append(str4);
		sb.append(", vertical=null, adaptive=null, mainstageColors=null, genaiColors=");
        int i5 = this.genaiColors;
        if (i5 != 1) {
            if (i5 != 2) {
                str = "null";
            } else {
                str = "GENAI_UPDATE";
            }
        } else {
            str = "DEFAULT";
        }
		sb.append(str);
		sb.append(", marquee=");
        int i6 = this.marquee;
		sb.append(i6 != 1 ? i6 != 2 ? "null" : "UPDATE" : "DEFAULT");
		sb.append(", colors=");
        int i7 = this.colors;
        // colors has five named codes, 1 through 5; 0, negatives and values above 5 print as null.
        if (i7 != 1) {
            if (i7 != 2) {
                if (i7 != 3) {
                    if (i7 != 4) {
                        if (i7 != 5) {
                            str = "null";
                        } else {
                            str = "DEFAULT";
                        }
                    } else {
                        str = "COLORSREFERENCEMIGRATION";
                    }
                } else {
                    str = "COLORS_MAINSTAGE";
                }
            } else {
                str = "COLORS_COOLER";
            }
        } else {
            str = "COLORS_CONSOLIDATION";
        }
		sb.append(str);
		sb.append(')');
        return sb.toString();
    }

    /**
     * With all codes 0, the instance equals any other all-zero instance, hashes to 0 and prints
     * every field as null.
     */
    public ContextTagGroups() {
        this(0, 0, 0, 0, 0, 0);
    }
}
