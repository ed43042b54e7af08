/*
 * Declares a named channel taking time-stamped string entries, with clear, flush and byte access.
 */
package unnamed;

public interface DataChannel {
    void writeEntry(long time, String value);
    void clear();
    void flush();
    String getName();
    byte[] getBytes();
}
