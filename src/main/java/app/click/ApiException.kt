package app.click

/** A failed API call: the server's message and business code. */
class ApiException(message: String, val code: String, cause: Throwable? = null) : Exception(message, cause)
