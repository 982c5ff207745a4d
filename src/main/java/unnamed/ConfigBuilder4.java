package unnamed;

import java.time.Duration;

/**
 * Abstract builder for PlayerConfig4. createDefault calls every setter and both reset methods here
 * exactly once before build.
 */
public abstract class ConfigBuilder4 {
    public abstract void setOptA(boolean value);

    public abstract void setOptB(boolean value);

    public abstract void setOptC(boolean value);

    public abstract void setOptD(boolean value);

    public abstract void setOptE(boolean value);

    public abstract void setOptF(boolean value);

    public abstract void setOptG(boolean value);

    public abstract void setOptH(boolean value);

    public abstract void setOptI(boolean value);

    public abstract void setOptJ(boolean value);

    public abstract void setOptK(boolean value);

    public abstract void setOptL(boolean value);

    public abstract void setOptM(boolean value);

    public abstract void setOptN(boolean value);

    public abstract void setOptO(boolean value);

    public abstract void setOptP(boolean value);

    public abstract void setOptQ(boolean value);

    public abstract void setOptR(boolean value);

    public abstract void setOptS(boolean value);

    public abstract void setOptT(boolean value);

    public abstract void setOptU(boolean value);

    public abstract void setOptV(boolean value);

    public abstract void setOptW(boolean value);

    public abstract void setOptX(boolean value);

    public abstract void setOptY(boolean value);

    public abstract void setOptZ(boolean value);

    /**
     * Builds the config from whatever the setters and resets have applied so far.
     */
    public abstract PlayerConfig4 build();

    public abstract void setOptaA(boolean value);

    public abstract void setOptaB(boolean value);

    public abstract void setOptaC(boolean value);

    public abstract void setOptaD(boolean value);

    public abstract void setOptaE(boolean value);

    /**
     * One of the two long setters here. Its default is 33333L, passed as a long literal.
     */
    public abstract void setOptaF(long value);

    public abstract void setOptaG(int value);

    public abstract void setOptaH(boolean value);

    public abstract void setOptaI(boolean value);

    public abstract void setOptaJ(boolean value);

    public abstract void setOptaK(boolean value);

    public abstract void setOptaL(boolean value);

    public abstract void setOptaM(boolean value);

    public abstract void setOptaN(boolean value);

    public abstract void setOptaO(boolean value);

    public abstract void setOptaP(boolean value);

    public abstract void setOptaQ(boolean value);

    public abstract void setOptaR(boolean value);

    public abstract void setOptaS(boolean value);

    public abstract void setOptaT(boolean value);

    public abstract void setOptaU(boolean value);

    public abstract void setOptaV(boolean value);

    public abstract void setOptaW(boolean value);

    /**
     * Option optaa has a reset here instead of a setter, so its default is whatever this reset
     * leaves.
     */
    public abstract void resetOptaa();

    public abstract void setOptab(boolean value);

    /**
     * Takes a Duration, not a flag. createDefault passes Duration.ZERO, never null.
     */
    public abstract void setOptac(Duration duration);

    /**
     * Long setter whose default is 10L. It is a separate option from setOptaq, whose int default
     * is also 10.
     */
    public abstract void setOptad(long value);

    public abstract void setOptae(int value);

    public abstract void setOptaf(boolean value);

    public abstract void setOptag(boolean value);

    public abstract void setOptah(boolean value);

    public abstract void setOptai(boolean value);

    public abstract void setOptaj(boolean value);

    public abstract void setOptak(boolean value);

    public abstract void setOptal(boolean value);

    public abstract void setOptam(boolean value);

    public abstract void setOptan(boolean value);

    public abstract void setOptao(boolean value);

    public abstract void setOptap(boolean value);

    /**
     * Int setter. It is one of only three setters (with setOptad and setOptaF) that get a non-zero
     * default.
     */
    public abstract void setOptaq(int value);

    public abstract void setOptar(boolean value);

    public abstract void setOptas(boolean value);

    public abstract void setOptat(boolean value);

    public abstract void setOptau(int value);

    public abstract void setOptav(boolean value);

    public abstract void setOptaw(boolean value);

    public abstract void setOptax(boolean value);

    public abstract void setOptay(boolean value);

    public abstract void setOptaz(boolean value);

    public abstract void setOptb(boolean value);

    public abstract void setOptc(boolean value);

    public abstract void setOptd(boolean value);

    public abstract void setOpte(boolean value);

    public abstract void setOptf(Duration duration);

    /**
     * Option optg has only this reset, with no setter, so createDefault resets it rather than
     * setting it.
     */
    public abstract void resetOptg();

    public abstract void setOpth(boolean value);

    public abstract void setOpti(boolean value);

    public abstract void setOptj(boolean value);

    public abstract void setOptk(boolean value);

    public abstract void setOptl(boolean value);

    public abstract void setOptm(boolean value);

    public abstract void setOptn(boolean value);

    public abstract void setOpto(boolean value);

    public abstract void setOptp(boolean value);

    public abstract void setOptq(boolean value);

    public abstract void setOptr(boolean value);

    public abstract void setOpts(boolean value);

    public abstract void setOptt(boolean value);

    public abstract void setOptu(boolean value);

    public abstract void setOptv(boolean value);

    public abstract void setOptw(boolean value);

    public abstract void setOptx(boolean value);

    public abstract void setOpty(boolean value);

    public abstract void setOptz(boolean value);
}
