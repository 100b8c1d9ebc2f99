package app.rewardads

/**
 * The result of an ad load request.
 *
 * @property error the result error or null if no error occurred
 */
class AdLoadResult(val error: Throwable?) {
    /**
     * Success is derived from the error, and the shared success value has none.
     */
    val isSuccess get() = error == null

    companion object {
        val success = AdLoadResult(null)

        fun error(message: String) = AdLoadResult(Exception(message))
    }
}
