package app.network2

/** The HTTP verbs a NetworkRequest can carry; DELETE is used by the app's own requests only. */
enum class HttpMethodKind {
    GET,
    POST,
    PUT,
    DELETE,
}
