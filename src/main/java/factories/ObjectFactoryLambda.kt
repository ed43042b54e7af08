/*
 * Singleton function; each call builds a new b with a new e_2 assigned to its a.
 */
package factories

import K5.b
import Q9.e_2

object ObjectFactoryLambda : () -> b {
    override fun invoke() = b().apply { a = e_2() }
}
