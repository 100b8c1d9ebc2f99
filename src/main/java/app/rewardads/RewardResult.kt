/*
 * Outcome of showing a reward ad; a null error means success.
 */
package app.rewardads

class RewardResult(val error: Throwable?) {
    val isSuccess get() = error == null

    companion object {
        val success = RewardResult(null)

        fun error(message: String) = RewardResult(Exception(message))
    }
}
