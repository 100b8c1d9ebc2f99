/*
 * Builds the tutorial screen. onCreate reads the arguments and obtains a TutorialViewModel.
 * onViewCreated wires the buttons and observers: back pops the back stack, mirror toggles the
 * mirrored flag, and the right and left areas page by 1 and -1. The view model's LiveData then
 * drive the image flip, the title, the image loading and the picture name. The observers read the
 * fragment's views and switchImagesController, so the controller is built before any observer is
 * registered.
 */
package app.tutorial

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProviders
import app.ui.BaseFragment
import app.ui.LayoutAnnotation
import com.horrorice.drawmeat.R
import com.solretia.betbe.hacked_photoview_no_fling.PhotoView
import tutorial.TutorialViewModel
import factory.ViewModelFactory
import ui.ClickThrottleState
import ui.ThrottledClickListener

@LayoutAnnotation(R.layout.a4)
internal class TutorialFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated; LoadingObserver reads it, so using it before the view exists
     * throws.
     */
    lateinit var switchImagesController: SwitchImagesController
    lateinit var argsWrapper: TutorialArgs
    /**
     * Assigned in onCreate, so every listener and observer set up in onViewCreated can use it.
     */
    lateinit var tutorialViewModel: TutorialViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // get arguments
        argsWrapper =
            TutorialArgs(
                arguments!!
            )

        // arguments!! throws if the fragment was created without arguments. ViewModelProviders
        // returns any existing instance for this fragment, so the factory lambda only runs on
        // first creation and the two numbers only seed that instance.
        tutorialViewModel =
            ViewModelProviders.of(
                this,
                ViewModelFactory { TutorialViewModel(argsWrapper.categoryNumber, argsWrapper.tutorialNumber) }
            )
                .get(TutorialViewModel::class.java)
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view; a recreated view
     * registers fresh observers and gets a new controller.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // set up callbacks
        requireView().findViewById<ImageButton>(R.id.back_button)
            .setOnClickListener(BackClickListener(this))

        requireView().findViewById<ImageButton>(R.id.mirror_button)
            .setOnClickListener(MirrorClickListener(this))

        // Both arrow listeners receive this same state object, each with a 400 ms interval.
        val clickThrottleState =
            ClickThrottleState()

        // The right area advances with movePage(1) and the left area goes back with movePage(-1).
        requireView().findViewById<FrameLayout>(R.id.right_button)
            .setOnClickListener(
                ThrottledClickListener(
                    400L,
                    clickThrottleState
                ) {
                    tutorialViewModel.movePage(1)
                }
            )

        requireView().findViewById<FrameLayout>(R.id.left_button)
            .setOnClickListener(
                ThrottledClickListener(
                    400L,
                    clickThrottleState
                ) {
                    tutorialViewModel.movePage(-1)
                }
            )

        // These observers update the views and the image cross-fade controller
        tutorialViewModel.run {

            // init crossfader controller
            switchImagesController =
                SwitchImagesController(
                    container = requireView().findViewById<CardView>(R.id.cardView_container),
                    image1 = requireView().findViewById<PhotoView>(R.id.image1),
                    image2 = requireView().findViewById<PhotoView>(R.id.image2),
                    crossFadeDuration = 400L
                )

            // flip the images horizontally
            mirrored.observe(viewLifecycleOwner, ImageFlipObserver(this@TutorialFragment))

            // set toolbar title
            pageLabel.observe(viewLifecycleOwner, ToolbarTitleObserver(this@TutorialFragment))

            // load new image url
            pictureData.observe(viewLifecycleOwner, LoadingObserver(this@TutorialFragment))

            // set picture name
            subtitle.observe(viewLifecycleOwner, PictureNameObserver(this@TutorialFragment))
        }
    }

    /**
     * Only delegates to the superclass; switchImagesController keeps referencing the old views
     * until the next onViewCreated replaces it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
