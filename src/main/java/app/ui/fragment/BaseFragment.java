package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solretia.krwgwrgrw.GuideActivity;

import app.binding.ViewBinder;

public abstract class BaseFragment extends Fragment {
    /**
     * Current root view.
     */
    public View rootView;
    /**
     * Retrieves xml layout file of this fragment.
     */
    @LayoutRes
    public abstract int getLayoutResId();
    /**
     * Called from {@link #onViewCreated(View, Bundle)} after the views have been bound.
     */
    public abstract void initViews();
    /**
     * Called from {@link #onDestroyView()} after pending handler tasks have been removed.
     */
    public abstract void releaseViews();
    public Handler handler;
    public Context context;

    public GuideActivity activity;

    /**
     * Valid only after onCreateView; rootView is null before then.
     */
    public final <T extends View> T findViewById(@IdRes int resId) {
        return rootView.findViewById(resId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.handler = new Handler();
        this.context = context;
        // Throws ClassCastException unless the host activity is a GuideActivity.
        this.activity = (GuideActivity) getActivity();
    }

    /**
     * @return the view inflated from {@link #getLayoutResId()}
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned view.
        return rootView = inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pending posts go first so they cannot touch views that releaseViews has already
        // released.
        handler.removeCallbacksAndMessages(null);
        releaseViews();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding walks this class up to BaseFragment, so subclasses' views are bound before
        // initViews reads them.
        ViewBinder.bind(this, getClass(), BaseFragment.class, rootView);
        initViews();
    }

}
