package app.widget.dailymeditation

import java.util.HashMap

import app.mivovia.subtitle.DynamicText
import app.mivovia.subtitle.StringResource
import app.mivovia.subtitle.UIText
import app.mivovia.subtitle.UITextComposite

import v3.G_2
import v3.T_2

/**
 * A single function class whose behaviour is picked by type. Each branch casts the argument to a
 * different type, so a mismatched argument throws ClassCastException.
 */
class WidgetConfigurator(val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> (p1 as md.h_2).apply {
        a = true
        e = true
        // Registers the UIText subclasses for polymorphic serialization
        val moduleBuilder = D4.a_2(11)
        D4.a_2.B(moduleBuilder, UIText::class, DynamicText::class, DynamicText.serializer())
        D4.a_2.B(moduleBuilder, UIText::class, StringResource::class, StringResource.serializer())
        D4.a_2.B(moduleBuilder, UIText::class, UITextComposite::class, UITextComposite.serializer())
        // The three registrations above must run before the builder's maps are passed on here.
        k = D4.a_2(
          moduleBuilder.c_3 as HashMap<*, *>,
          moduleBuilder.d as HashMap<*, *>,
          moduleBuilder.b_2 as HashMap<*, *>,
          moduleBuilder.e as HashMap<*, *>,
          moduleBuilder.f as HashMap<*, *>
        )
      }
            1 -> (p1 as G_2).apply {
        // Type 1 nests configurators of types 2 and 3.
        b(2131362646, WidgetConfigurator(2))
        a(WidgetConfigurator(3))
      }
            2 -> (p1 as T_2).apply {
        a = true
      }
            3 -> (p1 as v3.d_2).apply {
        a = com.dalnolix.geonosis.R.anim.fragment_fade_enter
        b = com.dalnolix.geonosis.R.anim.fragment_fade_exit
        c = com.dalnolix.geonosis.R.anim.empty_anim
        d = com.dalnolix.geonosis.R.anim.empty_anim
      }
            // Type 4 and every unlisted type do the same thing.
            4 -> (p1 as md.h_2).apply {
        c = true
      }
            else -> (p1 as md.h_2).apply {
        c = true
      }
        }
    }
}
