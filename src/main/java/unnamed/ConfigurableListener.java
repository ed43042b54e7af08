/*
 * A marker interface that extends the base listener type and adds no methods.
 */
package unnamed;

public interface ConfigurableListener extends BaseListener
{
}
