/*
 * One tutorial's pictures; unlocked is true only when its condition is REWARD.
 */
package galrilio.model

import app.guide.GuideContentUrls

data class PictureTutorial(
    val id: String,
    val unlockCondition: UnlockCondition,
    val name: GuideContentUrls,
    val pictures: List<Picture>
) {
    val unlocked: Boolean = unlockCondition == UnlockCondition.REWARD
}
