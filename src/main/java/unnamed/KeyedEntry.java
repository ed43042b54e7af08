package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine element that exposes an ElementKey through getKey.
 */
public interface KeyedEntry extends CoroutineContext
{
    ElementKey getKey();
}
