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
     * Each RestartRequiredException becomes a delay of the current length; any other error is
     * passed on and ends the retries.
     */
    override fun apply(errors: Flowable<Throwable>) =
        errors.flatMap { if (RestartErrorPredicate.test(it)) RetryDelayMapper(viewModel).apply(it) else Flowable.error(it) }
}
