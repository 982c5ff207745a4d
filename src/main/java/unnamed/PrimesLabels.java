/*
 * One proto flag on PrimesLogger, parsed by CaseParser(13) through ProtoUtils.parseRequest.
 */
package unnamed;

public final class PrimesLabels {
    public static final ValueFlag labelFlag = PrimesLogger.logger.createProtoFlag("17", new CaseParser(13), "EOgHGAM");
}
