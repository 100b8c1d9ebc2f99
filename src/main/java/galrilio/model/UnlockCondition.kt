/*
 * Each condition carries a stringKey equal to its own name.
 */
package galrilio.model

enum class UnlockCondition(
    val stringKey: String
) {
    NONE("NONE"),

    REWARD("REWARD");

    companion object
}
