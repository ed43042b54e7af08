/*
 * Reads and writes ExerciseSetupNavData.RecommendedItem as a kotlinx.serialization structure with
 * one optional boolean element, forceDarkTheme. deserialize loops over decoded indices until
 * DECODE_DONE, then passes the value to the constructor, or false if the element was absent.
 * serialize wraps the class's own writer in one structure.
 */
package com.dalnolix.geonosis.features.home.exercise_setup

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RecommendedItemSerializer : GeneratedSerializer<ExerciseSetupNavData.RecommendedItem> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      "com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData.RecommendedItem",
      this,
      1
    ).apply {
      // This is element index 0, and true makes it optional, so input without it still decodes.
      addElement("forceDarkTheme", true)
    }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Holds one serializer, matching the descriptor's single element at index 0.
    return arrayOf<KSerializer<*>>(Boolean.serializer())
  }

  override fun deserialize(decoder: Decoder): ExerciseSetupNavData.RecommendedItem {
    val serialDescriptor = descriptor
    val input = decoder.beginStructure(serialDescriptor)
    var reading = true
    var seen = 0
    var forceDarkTheme = false
    while (reading) {
      // Any index other than 0 throws UnknownFieldException; if the element repeats, the last
      // value is kept.
      when (val index = input.decodeElementIndex(serialDescriptor)) {
        CompositeDecoder.DECODE_DONE -> reading = false
        0 -> {
          forceDarkTheme = input.decodeBooleanElement(serialDescriptor, 0)
          seen = 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(serialDescriptor)
    // The one element is optional and an absent one leaves false, the class's own default, so no
    // field can be missing and the value alone goes to the constructor.
    return ExerciseSetupNavData.RecommendedItem(forceDarkTheme)
  }

  override fun serialize(
    encoder: Encoder,
    value: ExerciseSetupNavData.RecommendedItem
  ) {
    val serialDescriptor = descriptor
    val output = encoder.beginStructure(serialDescriptor)
    // The class's writer emits the element between beginStructure and endStructure.
    ExerciseSetupNavData.RecommendedItem.`write$Self$balance_1_196_0_959__release`(value, output, serialDescriptor)
    output.endStructure(serialDescriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
