/*
 * Marker type that extends StateBase without adding any members.
 */
package unnamed;

public interface ShadowStateHolder extends StateBase {}
