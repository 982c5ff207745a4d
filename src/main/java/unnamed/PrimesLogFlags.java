/*
 * Four flags on PrimesLogger. Two are proto flags parsed by CaseParser(15), which falls to the
 * default ProtoUtils.parseRequest branch. The other two are booleans that default to false and
 * true.
 */
package unnamed;

public final class PrimesLogFlags {
    public static final ValueFlag logFlag = PrimesLogger.logger.createProtoFlag("45800021", new CaseParser(15), "EOgHGAQ");
    public static final BooleanFlag logEnabledFlag = (BooleanFlag) PrimesLogger.logger.createBooleanFlag("45800022", false);
    public static final BooleanFlag logRetryFlag = (BooleanFlag) PrimesLogger.logger.createBooleanFlag("45776518", true);
    public static final ValueFlag logLimitFlag = PrimesLogger.logger.createProtoFlag("10", new CaseParser(15), "EOgHGAQ");
}
