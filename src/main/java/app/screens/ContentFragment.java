/*
 * Reading screen for one page of content. initViews reads a serialized SegmentList under "page"
 * and adds one view per segment, in order, to a vertical container. URL segments become images
 * queued in one ImageBatchLoader, each opening the image viewer on tap; other segments become text
 * cards. The container stays hidden behind the progress bar until the batch finishes and
 * ShowContentTask reveals it.
 */
package app.screens;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.horrorice.drawmeat.R;
import com.solretia.krwgwrgrw.view.MyContentShower;
import com.solretia.krwgwrgrw.view.TextCard;

import app.coins.ImageBatchLoader;
import app.coins.LinkTextParser.SegmentList;
import app.coins.LinkTextParser.TextSegment;
import app.ui.fragment.BaseFragment;

public class ContentFragment extends BaseFragment {

    public View progressBar;

    public LinearLayout container;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The image views and text cards in initViews are built with this stored context.
        this.context = context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ce13;
    }

    public void initViews() {
        progressBar = findViewById(R.id.progress_bar);
        container = findViewById(R.id.container);
        progressBar.setVisibility(View.INVISIBLE);
        container.setVisibility(View.VISIBLE);
        ImageBatchLoader batchLoader = new ImageBatchLoader(getActivity());
        // The callback is set before loadAll starts the batch, so finishing the batch reveals the
        // content.
        batchLoader.onFinished = new ShowContentTask(this);
        // Precondition: "page" must hold a SegmentList; if it is missing, parts is null and
        // reading parts.segments throws.
        SegmentList parts = (SegmentList) getArguments().getSerializable("page");
        Log.e("MY", "parts len = " + parts.segments);
        // Segments are shown in order. A URL segment becomes a tappable image, and any other kind
        // becomes a text card.
        for (TextSegment part : parts.segments) {
            if (part.kind == TextSegment.URL) {
                String url =  part.text;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // getDimension returns pixels and the cast drops the fraction, e.g. 12.75 becomes
                // a 12 px gap below each item.
                params.bottomMargin = (int) getResources().getDimension(R.dimen.xcds);
                final MyContentShower imageView = new MyContentShower(context);
                // Every image joins the same batch, and loadAll runs only after the loop, so one
                // callback covers all of them.
                batchLoader.addImage(imageView, url);
                imageView.setLayoutParams(params);
                container.addView(imageView);
                // Each listener keeps its own URL, so a tap opens exactly that image.
                imageView.setOnClickListener(new OpenImageListener(this, url));
            } else {
                String text =  part.text;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = (int) getResources().getDimension(R.dimen.xcds);
                TextCard textCard = new TextCard(this.context);
                textCard.text.setText(text);
                textCard.setLayoutParams(params);
                textCard.setFont("fonts/text_font.ttf");
                container.addView(textCard);
            }


            Log.e("MY", "TYPE = " + part.kind + "RES = " + part.text);

        }
        // Hidden only after every view is added; it stays hidden, with the spinner showing, until
        // ShowContentTask runs.
        container.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        batchLoader.loadAll();

    }


    @Override
    public void releaseViews() {
    }
}
