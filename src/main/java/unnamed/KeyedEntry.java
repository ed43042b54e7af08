package unnamed;

/**
 * A coroutine element that exposes an ElementKey through getKey.
 */
public interface KeyedEntry extends CoroutineElement
{
    ElementKey getKey();
}
