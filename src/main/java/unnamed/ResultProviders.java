package unnamed;

/**
 * Three separate Observable3 results, selected by accessor.
 */
public interface ResultProviders {
    Observable3 getResultA();
    Observable3 getResultB();
    Observable3 getResultC();
}
