package app.obvetro

import io.reactivex.Flowable
import org.reactivestreams.Publisher

/**
 * Used both by the launcher load and by the content fetch.
 */
object RetryPolicy {
    /**
     * For retryWhen: each IO error (at any depth of causes) retries after 200 ms; any other error
     * ends the stream.
     */
    val retryHandler: (Flowable<Throwable>) -> Publisher<*> = { errors -> errors.flatMap(RetryOnIoErrorFunction) }
}
