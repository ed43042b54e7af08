@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import androidx.compose.runtime.mutableStateOf
import app.config.ConfigAction
import com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition
import com.dalnolix.geonosis.features.authentication.onboarding.WelcomeCardData
import app.mivovia.subtitle.UIText
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetState
import com.dalnolix.geonosis.features.home.BottomNavItem
import com.dalnolix.geonosis.features.home.sleep.SectionType
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.jvm.functions.Function0
import androidx.lifecycle.MutableLiveData

// Supplies default values, composition-local fallbacks and serializers, chosen by id.
class DefaultValueProvider(private val id: Int) : Function0<Any?> {
    /**
     * The id selects a fixed entry; an unknown id yields Unit rather than failing.
     */
    override fun invoke(): Any? = when (id) {
        0 -> BottomNavItem.createSerializer()
        // Each call creates a new state holder, so ids 1, 2 and 8 never share state.
        1 -> mutableStateOf(false)
        2 -> mutableStateOf(false)
        3 -> ObjectSerializer(
            "com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition",
            FallbackTransition,
            emptyArray(),
        )
        // Ids 4, 5 and 7 throw, so reading those values without a provider fails immediately.
        4 -> throw IllegalStateException("No BalanceColors provided")
        5 -> throw IllegalStateException("No MantraColors provided")
        6 -> 3
        7 -> throw IllegalStateException("No MantraTypography provided")
        8 -> mutableStateOf(false)
        9 -> MutableLiveData<Any?>()
        10 -> Jd.a_2.b(ConfigAction(6))
        // Subclasses and serializers are matched by position, so both arrays must keep the same
        // order.
        11 -> SealedClassSerializer(
            "com.dalnolix.geonosis.utils.UIText",
            UIText::class,
            arrayOf(UIText.DynamicString::class, UIText.PluralResource::class, UIText.StringResource::class),
            arrayOf(
                UIText.DynamicString.serializer(),
                UIText.PluralResource.serializer(),
                UIText.StringResource.serializer(),
            ),
            emptyArray(),
        )
        12 -> SectionType.createSerializer()
        // True only when the Espresso class is on the classpath, which marks a test run.
        13 -> isCi()
        14 -> Unit
        15 -> SealedClassSerializer(
            "com.dalnolix.geonosis.features.authentication.onboarding.WelcomeCardData",
            WelcomeCardData::class,
            arrayOf(WelcomeCardData.Game::class, WelcomeCardData.Feature::class),
            arrayOf(
                ObjectSerializer("game", WelcomeCardData.Game, emptyArray()),
                WelcomeCardData.Feature.serializer(),
            ),
            emptyArray(),
        )
        // Same subclass serializer as the one inside id 15; the serial name "game" must stay
        // identical in both.
        16 -> ObjectSerializer("game", WelcomeCardData.Game, emptyArray())
        17 -> SealedClassSerializer(
            "com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetState",
            RecommendationWidgetState::class,
            arrayOf(
                RecommendationWidgetState.Initializing::class,
                RecommendationWidgetState.Loaded::class,
                RecommendationWidgetState.LoggedOut::class,
            ),
            arrayOf(
                ObjectSerializer(
                    "com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetState.Initializing",
                    RecommendationWidgetState.Initializing,
                    emptyArray(),
                ),
                RecommendationWidgetState.Loaded.serializer(),
                ObjectSerializer(
                    "com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetState.LoggedOut",
                    RecommendationWidgetState.LoggedOut,
                    emptyArray(),
                ),
            ),
            emptyArray(),
        )
        // Must match the Initializing serializer inside id 17, including its fully qualified
        // serial name.
        18 -> ObjectSerializer(
            "com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetState.Initializing",
            RecommendationWidgetState.Initializing,
            emptyArray(),
        )
        // Must match the LoggedOut serializer inside id 17, including its fully qualified serial
        // name.
        19 -> ObjectSerializer(
            "com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetState.LoggedOut",
            RecommendationWidgetState.LoggedOut,
            emptyArray(),
        )
        else -> Unit
    }

    /**
     * Only ClassNotFoundException is caught; any other class-loading error propagates to the
     * caller.
     */
    private fun isCi(): Boolean = try {
        Class.forName("androidx.test.espresso.Espresso")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
