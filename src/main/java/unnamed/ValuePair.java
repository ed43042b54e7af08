/*
 * Holds a ScrollPriority and an ErrorLogger in final fields that only the constructor sets.
 */
package unnamed;

public final class ValuePair {
    public final ScrollPriority item;
    public final ErrorLogger source;

    public ValuePair(ScrollPriority scrollPriority, ErrorLogger errorLogger) {
        this.item = scrollPriority;
        this.source = errorLogger;
    }
}
