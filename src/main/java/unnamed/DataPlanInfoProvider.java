/*
 * Exposes a data plan identifier and a SIM operator string.
 */
package unnamed;

public interface DataPlanInfoProvider
{
    DataPlanIdentifier getDataPlanIdentifier();
    
    String getSimOperator();
}
