/*
 * Supplies a single shared callback whose invoke does nothing.
 */
package app.tutorials.adapter

object NoOpAction : () -> Unit {

    override fun invoke() {

    }
}
