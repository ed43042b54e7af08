/*
 * A single-method contract that turns a Request into a Producer.
 */
package unnamed;

public interface Resolver2 {

    Producer resolve(Request request);
}
