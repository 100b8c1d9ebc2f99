/*
 * Adapts a lambda from an error Flowable to a Publisher into an RxJava Function that simply calls
 * it.
 */
package app.obvetro

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

class FlowableTransformAdapter(
    private val function: (Flowable<Throwable>) -> Publisher<*>
): Function<Flowable<Throwable>, Publisher<*>> {
    override fun apply(
        errors: Flowable<Throwable>
    ): Publisher<*> {
        return function(errors)
    }
}
