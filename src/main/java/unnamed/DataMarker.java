/*
 * Declares DataMarker, a Marker subinterface that adds no methods of its own.
 */
package unnamed;

public interface DataMarker extends Marker {}
