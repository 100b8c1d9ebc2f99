/*
 * Loads a picture tutorial for a category and tutorial number on an IO thread, then steps through
 * its pages on the main thread. The load result goes to OnPictureLoaded or OnPictureLoadError.
 * movePage clamps the page index, publishes the current picture and page label through LiveData,
 * and reports completion once, on reaching the last page.
 */
package tutorial

import androidx.lifecycle.MutableLiveData
import app.tutorial.data.RepositoryProvider
import galrilio.model.Picture
import galrilio.model.PictureTutorial
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.analytics.events.Analytics
import app.analytics.events.AnalyticsEvent
import app.viewmodel.BaseViewModel

/**
 * tutorial page data
 */
class TutorialViewModel(private val categoryNumber: Int, private val tutorialNumber: Int) : BaseViewModel() {
    /**
     * Must be set before pageCounter or movePage is used, or the lateinit access throws.
     */
    lateinit var pictureTutorial: PictureTutorial
    val pictureData: MutableLiveData<Picture> = MutableLiveData()
    val pageLabel: MutableLiveData<String> = MutableLiveData()
    val mirrored: MutableLiveData<Boolean> = MutableLiveData()
    val subtitle: MutableLiveData<String> = MutableLiveData()
    val error: MutableLiveData<Throwable> = MutableLiveData()
    var pageIndex = 0
    private var completionSent = false

    init {
        disposables.add(
                RepositoryProvider.loadPictureTutorial(categoryNumber, tutorialNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(OnPictureLoaded(this), OnPictureLoadError(this))
        )
    }

    val pageCounter: String
        get() = "${pageIndex + 1}/${pictureTutorial.pictures.size}"

    /**
     * Example: with 5 pictures at index 3, movePage(4) gives 7, which is clamped to 4, the last
     * page.
     */
    fun movePage(step: Int) {
        pageIndex += step
        if (pageIndex < 0) {
            pageIndex = 0
        } else if (pageIndex >= pictureTutorial.pictures.size) {
            pageIndex = pictureTutorial.pictures.size - 1
        }
        pictureData.value = pictureTutorial.pictures[pageIndex]
        pageLabel.value = pageCounter
        //send analytics if complete
        val isComplete = pageIndex == pictureTutorial.pictures.size - 1
        if (!completionSent && isComplete) {
            completionSent = true
            val id = pictureTutorial.id
            // A null id still sends the event, with a fixed placeholder parameter instead.
            val event = if (id == null) AnalyticsEvent("TutorialComplete", mapOf("param" to "id"))
            else AnalyticsEvent("TutorialComplete", mapOf("id" to id))
            Analytics.engine?.reportEvent(event)
        }
    }
}
