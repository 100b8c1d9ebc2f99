package app.rewardads

/**
 * A manager that stores a rewarded ad API.
 *
 * @property rewardApi the rewarded ad API
 */
class RewardAdManager(rewardApiProvider: RewardAdApi) {
    /**
     * Set once at construction and never replaced.
     */
    val rewardApi: RewardAdApi = rewardApiProvider
}
