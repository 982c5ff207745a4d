package unnamed;

/**
 * Holds twenty-eight providers.
 */
public final class ImageEditorDependencies {
    public final awrv providerA;
    public final awrv providerB;
    public final awrv providerC;
    public final awrv providerD;
    public final awrv providerE;
    public final awrv providerF;
    public final awrv providerG;
    public final awrv providerH;
    public final awrv providerI;
    public final awrv providerJ;
    public final awrv providerK;
    public final awrv providerL;
    public final awrv providerM;
    public final awrv providerN;
    public final awrv providerO;
    public final awrv providerP;
    public final awrv providerQ;
    public final awrv providerR;
    public final awrv providerS;
    public final awrv providerT;
    public final awrv providerU;
    public final awrv providerV;
    public final awrv providerW;
    public final awrv providerX;
    public final awrv providerY;
    public final awrv providerZ;
    public final awrv providerAa;
    public final awrv providerAb;

    /**
     * Only C, H, I, J, M, N, S, W, Y and Z are null-checked, and getClass throws
     * NullPointerException for those. The other eighteen are stored even when null.
     */
    public ImageEditorDependencies(awrv providerA, awrv providerB, awrv providerC, awrv providerD, awrv providerE, awrv providerF, awrv providerG, awrv providerH, awrv providerI, awrv providerJ, awrv providerK, awrv providerL, awrv providerM, awrv providerN, awrv providerO, awrv providerP, awrv providerQ, awrv providerR, awrv providerS, awrv providerT, awrv providerU, awrv providerV, awrv providerW, awrv providerX, awrv providerY, awrv providerZ, awrv providerAa, awrv providerAb) {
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
