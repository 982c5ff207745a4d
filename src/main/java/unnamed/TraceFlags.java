/*
 * One proto flag on PrimesLogger, parsed by CaseParser(4) through ProtoUtils.parseRequest.
 */
package unnamed;

public final class TraceFlags {
    public static final ValueFlag traceFlag = PrimesLogger.logger.createProtoFlag("16", new CaseParser(4), "EAAYAg");
}
