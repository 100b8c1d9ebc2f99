/*
 * Wraps a Kotlin lambda over the error Flowable as an RxJava Function, the form that retryWhen
 * takes in StartFlowFunction.
 */
package app.obvetro

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

class FlowableMapFunction(
    private val function: (Flowable<Throwable>) -> Publisher<*>
): Function<Flowable<Throwable>, Publisher<*>> {
    override fun apply(errors: Flowable<Throwable>): Publisher<*> {
        return function(errors)
    }

}
