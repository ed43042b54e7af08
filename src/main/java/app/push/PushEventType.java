/*
 * Three push event kinds, declared in the order opened, received, deleted.
 */
package app.push;

public enum PushEventType {
    OPENED, RECEIVED, DELETED;
}
