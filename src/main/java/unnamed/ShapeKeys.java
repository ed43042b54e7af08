/*
 * Builds two Experiment2 values from fixed names: six text property names and "shapes".
 */
package unnamed;

public abstract class ShapeKeys {
   public static final Experiment2 textKeys = Experiment2.of("ch", "size", "w", "style", "fFamily", "data");
   public static final Experiment2 shapesKey = Experiment2.of("shapes");
}
