package json

import kotlinx.serialization.json.Json

/** Decodes the JSON payloads of experiments and feature flags; keys the app does not know are skipped. */
val jsonParser: Json = Json { ignoreUnknownKeys = true }
