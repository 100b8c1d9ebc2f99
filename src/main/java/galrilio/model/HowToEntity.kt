/*
 * Holds the full list of categories as one value.
 */
package galrilio.model

data class HowToEntity(
    val categories: List<Category>
)
