package app.tutorials.unlock

import androidx.lifecycle.Observer

/**
 * Offers a reward dialog for the clicked tutorial.
 */
internal class RewardObserver(
    private val fragment: TutorialsFragment
) : Observer<Int> {

    /**
     * Shows the reward dialog for the clicked position.
     */
    override fun onChanged(position: Int) {
        fragment.apply {
            // Reading lazyRewardAdManager.value builds the RewardAdManager on the first reward request
            // and reuses it afterwards.
            lazyRewardAdManager.value.also { rewardManager ->
                rewardManager.showRewardDialog(
                    activity = activity,
                    doOnReward = UnlockTutorialLambda(fragment, position)
                )
            }
        }
    }
}
