/*
 * Contract for joining two strings into a single result string.
 */
package unnamed;

public interface StringCombiner {

    String combine(String a, String b);

}
