/*
 * Collects the program's itag sets behind LazyValue holders. Callers reach them through the static
 * getters, through selectFormats, or by calling getValue on the public fields and casting the
 * result themselves. Some holders build their sets by calling back into these getters, as
 * CdmCombinedFormatSet and MergedFormatSet do, so computing one set can pull in several others.
 * Java runs static field initializers and static blocks top to bottom when the class initializes,
 * so where each marker read sits decides when the marked class initializes relative to the fields
 * around it.
 */
package unnamed;

import java.util.Set;

public final class ItagRegistry {
    // Reading these values forces their classes to initialize first.
    static {
        // The locals are never used; only the side effect of the read matters, so deleting these
        // lines as dead code would shift when PlaybackFormat and FormatSetVm initialize.
        PlaybackFormat invalidFormat = PlaybackFormat.INVALID_VIDEO_FORMAT;
        int classMarker = FormatSetVm.initMarker;
    }

    private static final LazyValue defaultFormats = new DefaultFormatSet();
    private static final LazyValue primaryFormats = new PrimaryFormatSet();
    private static final LazyValue hdrVp9Formats = new HdrVp9FormatSet();
    private static final LazyValue hdrVp9EncFormats = new HdrVp9EncFormatSet();
    private static final LazyValue vp9EncFormats = new Vp9EncFormatSet();
    private static final LazyValue vp9CdmFormats = new Vp9CdmFormatSet();
    private static final LazyValue vp9CdmEncFormats = new Vp9CdmEncFormatSet();
    /**
     * Public holders like this one have no getter here; code outside calls getValue on the field
     * and casts the Object to Set itself.
     */
    public static final LazyValue cdmCombinedFormats = new CdmCombinedFormatSet();
    private static final LazyValue formatsV = new FormatSetVc();
    private static final LazyValue formatsW = new FormatSetVd();
    private static final LazyValue formatsX = new FormatSetVe();
    private static final LazyValue formatsY = new FormatSetVf();
    private static final LazyValue formatsZ = new FormatSetVg();
    private static final LazyValue formatsA = new FormatSetVh();
    private static final LazyValue formatsB = new FormatSetVi();
    private static final LazyValue formatsC = new FormatSetVj();
    public static final LazyValue formatsSetB = new FormatSetVk();
    private static final LazyValue formatsD = new FormatSetVl();
    private static final LazyValue formatsE = new FormatSetVn();

    static {
        // This block runs after formatsE is assigned and before formatsF, because static
        // initializers execute in source order; moving it changes when FormatSetVo initializes
        // relative to these fields.
        int classMarker = FormatSetVo.initMarker;
    }

    private static final LazyValue formatsF = new FormatSetVp();
    private static final LazyValue formatsG = new FormatSetVq();
    public static final LazyValue formatsSetC = new FormatSetVr();
    public static final LazyValue formatsSetD = new FormatSetVs();
    public static final LazyValue formatsSetE = new FormatSetVt();
    public static final LazyValue formatsSetF = new FormatSetVu();
    private static final LazyValue formatsH = new FormatSetVv();
    public static final LazyValue formatsSetG = new FormatSetVw();
    public static final LazyValue formatsSetH = new FormatSetVy();
    private static final LazyValue formatsI = new FormatSetVz();
    public static final LazyValue formatsSetI = new FormatSetGa();
    public static final LazyValue formatsSetJ = new FormatSetGb();
    public static final LazyValue formatsSetK = new FormatSetGc();
    private static final LazyValue formatsJ = new FormatSetGd();
    private static final LazyValue formatsK = new FormatSetGe();
    private static final LazyValue formatsL = new FormatSetGf();
    private static final LazyValue formatsM = new FormatSetGg();
    private static final LazyValue formatsN = new FormatSetGh();
    private static final LazyValue formatsO = new FormatSetGj();
    private static final LazyValue formatsP = new FormatSetGk();
    private static final LazyValue formatsQ = new FormatSetGl();
    private static final LazyValue formatsR = new FormatSetGm();
    private static final LazyValue formatsS = new FormatSetGn();
    public static final LazyValue formatsSetL = new FormatSetGo();
    private static final LazyValue hfrFormats = new HfrFormatSet();
    /**
     * MergedFormatSet reads formatsW, hdrVp9EncFormats and formatsC through the getters; all three
     * are declared above, so they are already assigned even if it computes while this class is
     * still initializing.
     */
    public static final LazyValue mergedFormats = new MergedFormatSet();

    static {
        // Same ordering device: PlaceholderFormatSet initializes after mergedFormats is assigned
        // and before encVp9HdrFormats.
        int classMarker = PlaceholderFormatSet.initMarker;
    }

    public static final LazyValue encVp9HdrFormats = new EncVp9HdrFormatSet();

    /**
     * Each getter casts the Object from getValue to a raw Set, so a holder whose compute returned
     * anything else would fail here with ClassCastException.
     */
    public static Set getFormatsN() {
        return (Set) formatsN.getValue();
    }

    public static Set getFormatsS() {
        return (Set) formatsS.getValue();
    }

    public static Set getFormatsW() {
        return (Set) formatsW.getValue();
    }

    public static Set getFormatsV() {
        return (Set) formatsV.getValue();
    }

    public static Set getFormatsG() {
        return (Set) formatsG.getValue();
    }

    public static Set getFormatsH() {
        return (Set) formatsH.getValue();
    }

    public static Set getFormatsO() {
        return (Set) formatsO.getValue();
    }

    public static Set getFormatsF() {
        return (Set) formatsF.getValue();
    }

    public static Set getFormatsC() {
        return (Set) formatsC.getValue();
    }

    public static Set getFormatsZ() {
        return (Set) formatsZ.getValue();
    }

    public static Set getFormatsQ() {
        return (Set) formatsQ.getValue();
    }

    public static Set getVp9CdmFormats() {
        return (Set) vp9CdmFormats.getValue();
    }

    public static Set getFormatsA() {
        return (Set) formatsA.getValue();
    }

    public static Set getFormatsY() {
        return (Set) formatsY.getValue();
    }

    public static Set getFormatsD() {
        return (Set) formatsD.getValue();
    }

    public static Set getVp9EncFormats() {
        return (Set) vp9EncFormats.getValue();
    }

    public static Set getFormatsB() {
        return (Set) formatsB.getValue();
    }

    public static Set getFormatsX() {
        return (Set) formatsX.getValue();
    }

    public static Set getDefaultFormats() {
        return (Set) defaultFormats.getValue();
    }

    public static Set getHdrVp9Formats() {
        return (Set) hdrVp9Formats.getValue();
    }

    public static Set getPrimaryFormats() {
        return (Set) primaryFormats.getValue();
    }

    public static Set getFormatsI() {
        return (Set) formatsI.getValue();
    }

    public static Set getVp9CdmEncFormats() {
        return (Set) vp9CdmEncFormats.getValue();
    }

    public static Set getHdrVp9EncFormats() {
        return (Set) hdrVp9EncFormats.getValue();
    }

    public static Set getFormatsE() {
        return (Set) formatsE.getValue();
    }

    public static Set getHfrFormats() {
        return (Set) hfrFormats.getValue();
    }

    public static Set getFormatsJ() {
        return (Set) formatsJ.getValue();
    }

    public static Set getFormatsM() {
        return (Set) formatsM.getValue();
    }

    /**
     * The flag alone chooses the holder, with true giving the set in formatsK and false the set in
     * formatsL; no other input is consulted.
     */
    public static Set selectFormats(boolean hfrPlausible) {
        if (hfrPlausible) {
            return (Set) formatsK.getValue();
        }
        return (Set) formatsL.getValue();
    }

    public static Set getFormatsR() {
        return (Set) formatsR.getValue();
    }

    public static Set getFormatsP() {
        return (Set) formatsP.getValue();
    }
}
