/*
 * Returns one value per id: a serializer, a fresh state holder, a constant, an Espresso check, or
 * an exception for missing theme values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import androidx.compose.runtime.mutableStateOf
import com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition
import app.mivovia.subtitle.UIText
import com.dalnolix.geonosis.features.home.BottomNavItem
import com.dalnolix.geonosis.features.home.sleep.SectionType
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.jvm.functions.Function0
import androidx.lifecycle.MutableLiveData

// Supplies default values, composition-local fallbacks and serializers, chosen by id.
class DefaultValueProvider(private val id: Int) : Function0<Any?> {
    /**
     * Every call builds a new value, so ids 1, 2 and 8 never share a state; id 10 and unknown ids
     * give Unit.
     */
    override fun invoke(): Any? = when (id) {
        0 -> BottomNavItem.serializer()
        1 -> mutableStateOf(false)
        2 -> mutableStateOf(false)
        // ObjectSerializer is internal, hence the file-level suppressions.
        3 -> ObjectSerializer(
            "com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition",
            FallbackTransition,
            emptyArray(),
        )
        // Reading these without a provided value fails at once.
        4 -> throw IllegalStateException("No BalanceColors provided")
        5 -> throw IllegalStateException("No MantraColors provided")
        6 -> 3
        7 -> throw IllegalStateException("No MantraTypography provided")
        8 -> mutableStateOf(false)
        9 -> MutableLiveData<Any?>()
        11 -> UIText.serializer()
        12 -> SectionType.createSerializer()
        13 -> isCi()
        14 -> Unit
        else -> Unit
    }

    /**
     * True only when Espresso is on the classpath.
     */
    private fun isCi(): Boolean = try {
        Class.forName("androidx.test.espresso.Espresso")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
