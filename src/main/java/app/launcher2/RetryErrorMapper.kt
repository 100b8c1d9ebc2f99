package app.launcher2

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * A function that retries the fetch request on the [RestartRequiredException].
 *
 * @property viewModel the view model used to track the retry delay
 */
class RetryErrorMapper(private val viewModel: LauncherViewModel) :
    Function<Flowable<Throwable>, Publisher<*>> {
    /**
     * Errors other than RestartRequiredException are filtered out and emit no retry signal. Each
     * matching error becomes a delay of the current length.
     */
    override fun apply(errors: Flowable<Throwable>) =
        errors.filter(RestartErrorPredicate).flatMap(RetryDelayMapper(viewModel))
}
