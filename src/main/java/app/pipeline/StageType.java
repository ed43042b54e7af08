/*
 * The five categories a Stage reports through getType(); their declaration order fixes ordinal()
 * and the order of values().
 */
package app.pipeline;

public enum StageType {
    Before,
    Enrichment,
    Destination,
    Utility,
    Observe;
}
