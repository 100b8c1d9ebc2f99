package app.launcher2

import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * A function that emits a success if new launcher data arrived, and a
 * [RestartRequiredException] error otherwise.
 *
 * @property viewModel the view model that holds the retry delay
 */
class RestartDelayMapper(private val viewModel: LauncherViewModel) : Function<Boolean, Single<Unit>> {
    /**
     * A false result turns into an error, which sends the flow into the retry path.
     */
    override fun apply(hasNewData: Boolean) = if (hasNewData) {
        Single.just(Unit)
    } else {
        Single.error(RestartRequiredException())
    }
}
