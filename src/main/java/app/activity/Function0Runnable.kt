/*
 * Adapts a Kotlin lambda to Runnable; each run invokes it once.
 */
package app.activity

class Function0Runnable(val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }
}
