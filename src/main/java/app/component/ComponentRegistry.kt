package app.component

/**
 * Holds the app-wide components registered at start.
 */
object ComponentRegistry {
    /**
     * Not synchronized. Duplicates are kept, in registration order.
     */
    val components = mutableListOf<Any>()

    fun register(component: Any) {
        components.add(component)
    }
}
