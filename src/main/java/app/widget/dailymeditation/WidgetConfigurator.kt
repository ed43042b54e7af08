package app.widget.dailymeditation

import app.mivovia.subtitle.DynamicText
import app.mivovia.subtitle.StringResource
import app.mivovia.subtitle.UIText
import app.mivovia.subtitle.UITextComposite

import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/**
 * A single function class whose behaviour is picked by type. Each branch casts the argument to a
 * different type, so a mismatched argument throws ClassCastException.
 */
class WidgetConfigurator(val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> (p1 as JsonBuilder).apply {
        encodeDefaults = true
        prettyPrint = true
        // Registers the UIText subclasses for polymorphic serialization
        serializersModule = SerializersModule {
          polymorphic(UIText::class, DynamicText::class, DynamicText.serializer())
          polymorphic(UIText::class, StringResource::class, StringResource.serializer())
          polymorphic(UIText::class, UITextComposite::class, UITextComposite.serializer())
        }
      }
            1 -> (p1 as NavOptionsBuilder).apply {
        // Type 1 nests configurators of types 2 and 3.
        popUpTo(2131362646, WidgetConfigurator(2))
        anim(WidgetConfigurator(3))
      }
            2 -> (p1 as PopUpToBuilder).apply {
        inclusive = true
      }
            3 -> (p1 as AnimBuilder).apply {
        enter = com.dalnolix.geonosis.R.anim.fragment_fade_enter
        exit = com.dalnolix.geonosis.R.anim.fragment_fade_exit
        popEnter = com.dalnolix.geonosis.R.anim.empty_anim
        popExit = com.dalnolix.geonosis.R.anim.empty_anim
      }
            // Type 4 and every unlisted type do the same thing.
            4 -> (p1 as JsonBuilder).apply {
        ignoreUnknownKeys = true
      }
            else -> (p1 as JsonBuilder).apply {
        ignoreUnknownKeys = true
      }
        }
    }
}
