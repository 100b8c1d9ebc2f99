/*
 * Casts each element of a zip result array to Boolean, keeping order.
 */
package app.tutorials.viewmodel

import io.reactivex.functions.Function

object BooleanArrayMapper : Function<Array<Any>, List<Boolean>> {

    override fun apply(t: Array<Any>) = t.map { it as Boolean }
}
