package unnamed;

// Turns a composition into a new composition.
public interface CompositionTransform {

   Composition transform(Composition composition);

}
