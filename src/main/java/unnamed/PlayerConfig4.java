package unnamed;

import java.time.Duration;

/**
 * Read side of the player options. createDefault gives the baseline, and any builder subclass can
 * produce other configs.
 */
public abstract class PlayerConfig4 {
    /**
     * One of the few getters that returns an int rather than a flag. The other non-flag getters
     * are grouped at getOptb to getOpth.
     */
    public abstract int getOpta();

    public abstract boolean getOptA();

    public abstract boolean getOptB();

    public abstract boolean getOptC();

    public abstract boolean getOptD();

    public abstract boolean getOptE();

    public abstract boolean getOptF();

    public abstract boolean getOptG();

    public abstract boolean getOptH();

    public abstract boolean getOptI();

    public abstract boolean getOptJ();

    public abstract boolean getOptK();

    public abstract boolean getOptL();

    public abstract boolean getOptM();

    public abstract boolean getOptN();

    public abstract boolean getOptO();

    public abstract boolean getOptP();

    public abstract boolean getOptQ();

    public abstract boolean getOptR();

    public abstract boolean getOptS();

    public abstract boolean getOptT();

    public abstract boolean getOptU();

    public abstract boolean getOptV();

    public abstract boolean getOptW();

    public abstract boolean getOptX();

    public abstract boolean getOptY();

    public abstract boolean getOptZ();

    public abstract boolean getOptaA();

    public abstract boolean getOptaB();

    public abstract boolean getOptaC();

    public abstract boolean getOptaD();

    public abstract boolean getOptaE();

    public abstract boolean getOptaF();

    public abstract boolean getOptaG();

    public abstract boolean getOptaH();

    public abstract boolean getOptaI();

    public abstract boolean getOptaJ();

    public abstract boolean getOptaK();

    public abstract boolean getOptaL();

    public abstract boolean getOptaM();

    public abstract boolean getOptaN();

    public abstract boolean getOptaO();

    public abstract boolean getOptaP();

    public abstract boolean getOptaQ();

    public abstract boolean getOptaR();

    public abstract boolean getOptaS();

    public abstract boolean getOptaT();

    /**
     * Reset methods declared on the config itself. They return nothing and are not among the
     * values createDefault sets.
     */
    public abstract void resetOptaU();

    public abstract void resetOptaV();

    public abstract boolean getOptaa();

    public abstract boolean getOptab();

    public abstract boolean getOptac();

    public abstract boolean getOptad();

    public abstract boolean getOptae();

    public abstract boolean getOptaf();

    public abstract boolean getOptag();

    public abstract boolean getOptah();

    public abstract boolean getOptai();

    public abstract boolean getOptaj();

    public abstract boolean getOptak();

    public abstract boolean getOptal();

    public abstract boolean getOptam();

    public abstract boolean getOptan();

    public abstract boolean getOptao();

    public abstract boolean getOptap();

    public abstract boolean getOptaq();

    public abstract boolean getOptar();

    public abstract boolean getOptas();

    public abstract boolean getOptat();

    public abstract boolean getOptau();

    public abstract boolean getOptav();

    public abstract boolean getOptaw();

    public abstract boolean getOptax();

    public abstract boolean getOptay();

    public abstract boolean getOptaz();

    /**
     * Numeric getters: three ints, then two longs, then two Durations. Callers must read these
     * with the matching type.
     */
    public abstract int getOptb();

    public abstract int getOptc();

    public abstract int getOptd();

    public abstract long getOpte();

    public abstract long getOptf();

    /**
     * Duration getters. createDefault hands the builder Duration.ZERO for its Duration setters,
     * never null.
     */
    public abstract Duration getOptg();

    public abstract Duration getOpth();

    public abstract boolean getOpti();

    public abstract boolean getOptj();

    public abstract boolean getOptk();

    public abstract boolean getOptl();

    public abstract boolean getOptm();

    public abstract boolean getOptn();

    public abstract boolean getOpto();

    public abstract boolean getOptp();

    public abstract boolean getOptq();

    public abstract boolean getOptr();

    public abstract boolean getOpts();

    public abstract boolean getOptt();

    public abstract boolean getOptu();

    public abstract boolean getOptv();

    public abstract boolean getOptw();

    public abstract boolean getOptx();

    public abstract boolean getOpty();

    public abstract boolean getOptz();

    /**
     * Baseline configuration: every boolean off, both Durations zero, optaq and optad at 10, optaF
     * at 33333, the other numeric options at 0, and optg and optaa reset. Each setter of
     * ConfigBuilder4 is called exactly once. A setter added to the builder needs a matching call
     * here, or the default leaves that option to the builder's own initial state.
     */
    public static PlayerConfig4 createDefault() {
        // A new builder on every call, so no builder state is carried from one default to the
        // next.
        FeatureFlagsBuilder featureFlags = new FeatureFlagsBuilder();
        featureFlags.setOptaK(false);
        featureFlags.setOptaJ(false);
        featureFlags.setOptS(false);
        featureFlags.setOptaQ(false);
        featureFlags.setOptaP(false);
        featureFlags.setOptm(false);
        featureFlags.setOptam(false);
        featureFlags.setOptM(false);
        featureFlags.setOptU(false);
        featureFlags.setOptR(false);
        featureFlags.setOptaR(false);
        featureFlags.setOptaB(false);
        featureFlags.setOptaS(false);
        // Int literal for an int parameter. This and the two long defaults further down are the
        // only non-zero numbers.
        featureFlags.setOptaq(10);
        featureFlags.setOptaI(false);
        featureFlags.setOptaT(false);
        featureFlags.setOptaC(false);
        featureFlags.setOptn(false);
        featureFlags.setOptaA(false);
        featureFlags.setOptag(false);
        featureFlags.setOptb(false);
        featureFlags.setOptaN(false);
        featureFlags.setOptaG(0);
        featureFlags.setOpti(false);
        featureFlags.setOptc(false);
        featureFlags.setOptW(false);
        featureFlags.setOptE(false);
        featureFlags.setOpth(false);
        featureFlags.setOptI(false);
        featureFlags.setOptO(false);
        featureFlags.setOptaL(false);
        featureFlags.setOptah(false);
        featureFlags.setOptaM(false);
        featureFlags.setOptl(false);
        featureFlags.setOptai(false);
        featureFlags.setOptX(false);
        featureFlags.setOpto(false);
        featureFlags.setOptC(false);
        featureFlags.setOptj(false);
        featureFlags.setOptaW(false);
        featureFlags.setOptY(false);
        featureFlags.setOptay(false);
        featureFlags.setOptJ(false);
        featureFlags.setOptaV(false);
        featureFlags.setOptH(false);
        featureFlags.setOptL(false);
        featureFlags.setOpte(false);
        featureFlags.setOptaH(false);
        featureFlags.setOptao(false);
        featureFlags.setOptT(false);
        featureFlags.setOptV(false);
        featureFlags.setOptaD(false);
        featureFlags.setOptd(false);
        featureFlags.setOptae(0);
        featureFlags.setOptaO(false);
        featureFlags.setOptq(false);
        featureFlags.setOptan(false);
        // Duration.ZERO rather than null, so the default always holds a real Duration.
        featureFlags.setOptf(Duration.ZERO);
        featureFlags.setOptB(false);
        featureFlags.setOptr(false);
        featureFlags.setOptF(false);
        featureFlags.setOptaf(false);
        featureFlags.setOptu(false);
        featureFlags.setOptal(false);
        featureFlags.setOptaj(false);
        featureFlags.setOptac(Duration.ZERO);
        featureFlags.setOptv(false);
        featureFlags.setOptab(false);
        featureFlags.setOptat(false);
        featureFlags.setOptp(false);
        featureFlags.setOptak(false);
        // Long literal. This is a separate option from setOptaq, even though both defaults are 10.
        featureFlags.setOptad(10L);
        featureFlags.setOptt(false);
        featureFlags.setOptas(false);
        // Largest numeric default. setOptaF takes a long, so keep the L suffix.
        featureFlags.setOptaF(33333L);
        featureFlags.setOptar(false);
        featureFlags.setOptx(false);
        featureFlags.setOptZ(false);
        featureFlags.setOptax(false);
        featureFlags.setOptap(false);
        featureFlags.setOptD(false);
        featureFlags.setOptaU(false);
        // Reset stands in for a setter because optg has none.
        featureFlags.resetOptg();
        featureFlags.setOptQ(false);
        featureFlags.setOpts(false);
        featureFlags.setOptA(false);
        featureFlags.setOptav(false);
        // Same for optaa: only a reset exists, so the default depends on what the reset leaves.
        featureFlags.resetOptaa();
        featureFlags.setOptG(false);
        featureFlags.setOptN(false);
        featureFlags.setOptw(false);
        featureFlags.setOptk(false);
        featureFlags.setOptK(false);
        featureFlags.setOptaz(false);
        featureFlags.setOptaw(false);
        featureFlags.setOptau(0);
        featureFlags.setOpty(false);
        featureFlags.setOptaE(false);
        featureFlags.setOptz(false);
        featureFlags.setOptP(false);
        // Nothing is set after build, so all options must be applied above.
        return featureFlags.build();
    }
}
