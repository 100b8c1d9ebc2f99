package app.launcher2

import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * A function that delays a request retry.
 *
 * @property viewModel the view model used to track the delay
 */
class RetryDelayMapper(private val viewModel: LauncherViewModel) :
    Function<Throwable, Publisher<Long>> {
    /**
     * Reads the delay anew for each error, so a backoff applied meanwhile sets the next wait. It
     * emits one 0L on the io scheduler.
     */
    override fun apply(throwable: Throwable) =
        Flowable.timer(viewModel.delaySeconds, TimeUnit.SECONDS, Schedulers.io())
}
