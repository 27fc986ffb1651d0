package app.network

/**
 * Outcome of a network call: the parsed value, or the message to report.
 */
sealed class NetworkResult<out T> {
    data class Success<out T>(val value: T) : NetworkResult<T>()
    /**
     * The Nothing type lets one Failure stand as a result for any T.
     */
    data class Failure(val error: String) : NetworkResult<Nothing>()
}
