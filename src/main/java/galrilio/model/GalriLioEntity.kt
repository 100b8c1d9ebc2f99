package galrilio.model

/**
 * Root model, holding every category in a single list.
 */
data class GalriLioEntity(
    val categories: List<Category>
)
