package app.bundle

import okhttp3.ResponseBody

/** A bundle's fetch as downloadToFile reads it: the body of the server's answer. */
class HttpClient(val response: ResponseBody?)
