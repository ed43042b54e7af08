/*
 * Plain holder for one ServiceProvider reference, set once at construction.
 */
package app.core;

public final class ModuleHolder {
    public final ServiceProvider source;

    public ModuleHolder(ServiceProvider serviceProvider) {
        this.source = serviceProvider;
    }
}
