package app.rewardads

/**
 * An action that does nothing.
 */
object EmptyAction : () -> Unit {

    /**
     * A single shared instance whose call has no effect.
     */
    override fun invoke() {
        // do nothing
    }
}
