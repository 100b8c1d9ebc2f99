/*
 * Decides for each error whether to retry. An error with an IOException anywhere in its cause
 * chain gets a single 200 ms timer, and any other error is rethrown, wrapped.
 */
package app.obvetro

import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

object RetryOnIoErrorFunction: Function<Throwable, Publisher<*>> {
    override fun apply(error: Throwable): Publisher<*> {
        // For IOExceptions, we  retry
        var ioException: Throwable? = error
        // Walks down the causes: a RuntimeException caused by an IOException stops one level down
        // and is retried.
        while (ioException != null && ioException !is IOException) {
            ioException = ioException.cause
        }
        return if (ioException != null) {
            Flowable.timer(200L, TimeUnit.MILLISECONDS)
        } else {
            // For anything else, don't retry
            throw RuntimeException("It not IOException on network request, error: $error", error)
        }
    }

}
