/*
 * Holds twenty-eight injected providers as public final fields for other code to read. Nothing
 * here calls get on them, so building this object creates no dependency.
 */
package unnamed;

import javax.inject.Provider;

public final class ImageEditorDependencies {
    public final Provider providerA;
    public final Provider providerB;
    public final Provider providerC;
    public final Provider providerD;
    public final Provider providerE;
    public final Provider providerF;
    public final Provider providerG;
    public final Provider providerH;
    public final Provider providerI;
    public final Provider providerJ;
    public final Provider providerK;
    public final Provider providerL;
    public final Provider providerM;
    public final Provider providerN;
    public final Provider providerO;
    public final Provider providerP;
    public final Provider providerQ;
    public final Provider providerR;
    public final Provider providerS;
    public final Provider providerT;
    public final Provider providerU;
    public final Provider providerV;
    public final Provider providerW;
    public final Provider providerX;
    public final Provider providerY;
    public final Provider providerZ;
    public final Provider providerAa;
    public final Provider providerAb;

    /**
     * getClass() serves as a null check on ten providers: C, H, I, J, M, N, S, W, Y and Z. Passing
     * null for any of them throws NullPointerException during construction. The other eighteen are
     * stored as given, null included, and fail only when someone dereferences the field. Arguments
     * must follow field order exactly: all share the raw Provider type, so a swap would still
     * compile.
     */
    public ImageEditorDependencies(Provider providerA, Provider providerB, Provider providerC, Provider providerD, Provider providerE, Provider providerF, Provider providerG, Provider providerH, Provider providerI, Provider providerJ, Provider providerK, Provider providerL, Provider providerM, Provider providerN, Provider providerO, Provider providerP, Provider providerQ, Provider providerR, Provider providerS, Provider providerT, Provider providerU, Provider providerV, Provider providerW, Provider providerX, Provider providerY, Provider providerZ, Provider providerAa, Provider providerAb) {
        this.providerA = providerA;
        this.providerB = providerB;
        providerC.getClass();
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerF = providerF;
        this.providerG = providerG;
        providerH.getClass();
        this.providerH = providerH;
        providerI.getClass();
        this.providerI = providerI;
        providerJ.getClass();
        this.providerJ = providerJ;
        this.providerK = providerK;
        this.providerL = providerL;
        providerM.getClass();
        this.providerM = providerM;
        providerN.getClass();
        this.providerN = providerN;
        this.providerO = providerO;
        this.providerP = providerP;
        this.providerQ = providerQ;
        this.providerR = providerR;
        providerS.getClass();
        this.providerS = providerS;
        this.providerT = providerT;
        this.providerU = providerU;
        this.providerV = providerV;
        providerW.getClass();
        this.providerW = providerW;
        this.providerX = providerX;
        providerY.getClass();
        this.providerY = providerY;
        providerZ.getClass();
        this.providerZ = providerZ;
        this.providerAa = providerAa;
        this.providerAb = providerAb;
    }
}
