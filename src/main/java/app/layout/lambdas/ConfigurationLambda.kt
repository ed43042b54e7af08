/*
 * Bundles many unrelated one-argument callbacks into one class, selected by kind: drawing
 * pass-through, constant progress values, Json and navigation builder setup, content transitions,
 * and small string or value helpers. Most kinds cast p1 to the type they expect, so passing the
 * wrong type throws ClassCastException. Navigation kinds build nested ConfigurationLambda
 * instances for their inner builder blocks, which ties kinds into fixed groups: 13 with 14 and 15,
 * 16 with 17, 18 with 19 and 20, and 27 with 28 and the else branch.
 */
package app.layout.lambdas

import androidx.compose.ui.graphics.drawscope.DrawScope

import progress.ProgressInfo

import kotlinx.serialization.json.JsonBuilder

import app.mivovia.subtitle.DynamicText
import app.mivovia.subtitle.StringResource
import app.mivovia.subtitle.UIText
import app.mivovia.subtitle.UITextComposite

import android.graphics.RectF

import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment

import androidx.activity.OnBackPressedCallback

import onboarding2.GameWelcomeCard
import onboarding2.NativeWelcomeCard
import onboarding2.OnboardingParcelable

import kotlin.random.Random
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

import androidx.lifecycle.ViewModelLazy

import text.StringBuilderUtils

import androidx.compose.animation.AnimatedContentScope
import transitions.SlideTransitions

import androidx.compose.animation.ContentTransform

import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

import java.util.ArrayList
import kotlin.jvm.functions.Function1

/**
 * Runs one of several small callback bodies, chosen by [kind].
 */
class ConfigurationLambda(
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as DrawScope
            // Draws only the wrapped content and adds nothing of its own.
            scope.drawContent()
            Unit
        }
        1 -> {
            val info = p1 as ProgressInfo
            // Kinds 1 to 5 ignore the progress info and always return Float.MAX_VALUE.
            Float.MAX_VALUE
        }
        2 -> {
            val info = p1 as ProgressInfo
            Float.MAX_VALUE
        }
        3 -> {
            val info = p1 as ProgressInfo
            Float.MAX_VALUE
        }
        4 -> {
            val info = p1 as ProgressInfo
            Float.MAX_VALUE
        }
        5 -> {
            val info = p1 as ProgressInfo
            Float.MAX_VALUE
        }
        6 -> {
            val jsonBuilder = p1 as JsonBuilder
            // Lets decoding skip JSON keys that have no matching property instead of failing.
            jsonBuilder.ignoreUnknownKeys = true
            Unit
        }
        7 -> {
            val jsonBuilder = p1 as JsonBuilder
            jsonBuilder.encodeDefaults = true
            jsonBuilder.allowStructuredMapKeys = true

            // Registers DynamicText, StringResource and UITextComposite as subclasses of UIText in
            // builder. It then copies builder's five maps into a new ViewModelLazy, which becomes
            // the serializers module, so the Json instance resolves UIText subclasses through
            // these registrations.
            val builder = ViewModelLazy(11)
            ViewModelLazy.registerPolymorphic(builder, UIText::class, DynamicText::class, DynamicText.serializer())
            ViewModelLazy.registerPolymorphic(builder, UIText::class, StringResource::class, StringResource.serializer())
            ViewModelLazy.registerPolymorphic(builder, UIText::class, UITextComposite::class, UITextComposite.serializer())
            jsonBuilder.serializersModule = ViewModelLazy(builder.classMap as HashMap<Any, Any>, builder.polyMap as HashMap<Any, Any>, builder.polyDefaultMap as HashMap<Any, Any>, builder.contextMap as HashMap<Any, Any>, builder.contextDefaultMap as HashMap<Any, Any>)
            Unit
        }
        8 -> {
            StringBuilderUtils.prefixWith(p1 as Int?, "section_moreReccomendations_")
        }
        9 -> {
            p1
        }
        10 -> {
            // nextInt(2147418112) yields 0 to 2147418111, so the result spans 65536 to 2147483647
            // and never falls below 65536.
            Random.nextInt(2147418112) + 65536
        }
        11 -> {
            val sequence = p1 as Sequence<*>
            sequence.iterator()
        }
        12 -> {
            // Returns a Boolean that is true only for a null argument.
            p1 == null
        }
        13 -> {
            val navOptions = p1 as NavOptionsBuilder
            // Pops the back stack up to the given id, inclusively through kind 14, and sets the
            // transitions through kind 15.
            navOptions.popUpTo(2131362217, ConfigurationLambda(14))
            navOptions.anim(ConfigurationLambda(15))
            Unit
        }
        14 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        15 -> {
            val anim = p1 as AnimBuilder
            anim.enter = com.dalnolix.geonosis.R.anim.fragment_fade_enter
            anim.exit = com.dalnolix.geonosis.R.anim.fragment_fade_exit
            // Pop transitions use empty_anim for both entering and leaving, while forward
            // navigation fades.
            anim.popEnter = com.dalnolix.geonosis.R.anim.empty_anim
            anim.popExit = com.dalnolix.geonosis.R.anim.empty_anim
            Unit
        }
        16 -> {
            (p1 as NavOptionsBuilder).popUpTo(2131362009, ConfigurationLambda(17))
            Unit
        }
        17 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        18 -> {
            val navOptions = p1 as NavOptionsBuilder
            navOptions.popUpTo(2131362625, ConfigurationLambda(19))
            navOptions.anim(ConfigurationLambda(20))
            Unit
        }
        19 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        20 -> {
            val anim = p1 as AnimBuilder
            anim.enter = com.dalnolix.geonosis.R.anim.fragment_fade_enter
            anim.exit = com.dalnolix.geonosis.R.anim.fragment_fade_exit
            anim.popEnter = com.dalnolix.geonosis.R.anim.empty_anim
            anim.popExit = com.dalnolix.geonosis.R.anim.empty_anim
            Unit
        }
        21 -> {
            val scope = p1 as AnimatedContentScope
            // Ignores the scope and combines the SlideTransitions enter and exit transitions, both
            // built with null and 3; kind 23 does the same.
            ContentTransform.combine(SlideTransitions.enter(null, 3), SlideTransitions.exit(null, 3))
        }
        22 -> {
            val rect = p1 as RectF
            Unit
        }
        23 -> {
            val scope = p1 as AnimatedContentScope
            ContentTransform.combine(SlideTransitions.enter(null, 3), SlideTransitions.exit(null, 3))
        }
        24 -> {
            val callback = p1 as OnBackPressedCallback
            val properties = OnboardingFragment.delegatedProperties
            Unit
        }
        25 -> {
            // Configures Json for OnboardingParcelable. GameWelcomeCard and NativeWelcomeCard are
            // registered as its subclasses, and the subclass is named in a "type" field. Unknown
            // keys are skipped, and explicitNulls = false lets null properties be left out of the
            // output and lets missing nullable keys decode as null.
            val jsonBuilder = p1 as JsonBuilder
            val builder = ViewModelLazy(11)
            val baseClass = OnboardingParcelable::class
            val subclassesList = ArrayList<Pair<KClass<*>, KSerializer<*>>>()
            subclassesList.add(Pair(GameWelcomeCard::class, GameWelcomeCard.serializer()))
            subclassesList.add(Pair(NativeWelcomeCard::class, NativeWelcomeCard.serializer()))
            for (pair in subclassesList) {
                ViewModelLazy.registerPolymorphic(builder, baseClass, pair.first, pair.second)
            }
            jsonBuilder.serializersModule = ViewModelLazy(builder.classMap as HashMap<Any, Any>, builder.polyMap as HashMap<Any, Any>, builder.polyDefaultMap as HashMap<Any, Any>, builder.contextMap as HashMap<Any, Any>, builder.contextDefaultMap as HashMap<Any, Any>)
            jsonBuilder.classDiscriminator = "type"
            jsonBuilder.ignoreUnknownKeys = true
            jsonBuilder.explicitNulls = false
            Unit
        }
        26 -> {
            // A null argument becomes "- null" because string templates print null; "Squat"
            // becomes "- Squat".
            val text = p1 as String?
            "- $text"
        }
        27 -> {
            val navOptions = p1 as NavOptionsBuilder
            navOptions.popUpTo(2131362316, ConfigurationLambda(28))
            navOptions.anim(ConfigurationLambda(29))
            Unit
        }
        28 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        else -> {
            // Covers kind 29 and every kind not listed above, so an unexpected kind applies these
            // animations whenever p1 is an AnimBuilder.
            val anim = p1 as AnimBuilder
            anim.enter = com.dalnolix.geonosis.R.anim.fragment_fade_enter
            anim.exit = com.dalnolix.geonosis.R.anim.fragment_fade_exit
            anim.popEnter = com.dalnolix.geonosis.R.anim.empty_anim
            anim.popExit = com.dalnolix.geonosis.R.anim.empty_anim
            Unit
        }
    }
}
