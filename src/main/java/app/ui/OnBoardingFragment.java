/*
 * Shows one onboarding page whose content is an image with a background drawable chosen by the
 * caller. Factory.newInstance stores the drawable resource id under "param3" in the fragment
 * arguments. onCreate copies it into backgroundRes, and onCreateView inflates the layout, wraps
 * its root and image in a binding and applies that background, so onCreate must run before
 * onCreateView for the image to get it.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ObjectWrapper;
import views.ViewFinder;

import java.util.LinkedHashMap;

public final class OnBoardingFragment extends BaseFragment {
    public static final Factory FACTORY = new Factory();
    public int backgroundRes;
    public ObjectWrapper binding;
    public LinkedHashMap cache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments backgroundRes stays 0, and setBackgroundResource(0) removes the
        // background rather than failing.
        if (getArguments() != null) {
            BaseBundle bb = getArguments();
            Intrinsics.checkNotNull(bb);
            this.backgroundRes = bb.getInt("param3");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflating with attachToRoot false leaves the view detached, because the fragment returns
        // it and the framework attaches it.
        View view = inflater.inflate(R.layout.fragment_on_boarding, container, false);
        int i = com.razorpay.R.id.image;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, i);
        // A layout without the image view fails here with that id's resource name, not later with
        // a bare null dereference.
        if (imageView == null) {
            String str = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
        // binding.primary holds the root RelativeLayout, which onCreateView returns, and
        // binding.secondary holds the ImageView.
        this.binding = new ObjectWrapper((RelativeLayout) view, imageView, 0);
        ((ImageView) this.binding.secondary).setBackgroundResource(this.backgroundRes);
        Intrinsics.checkNotNull(this.binding);
        return (RelativeLayout) this.binding.primary;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }

    public static final class Factory {
        public final OnBoardingFragment newInstance(int i) {
            OnBoardingFragment fragment = new OnBoardingFragment();
            Bundle args = new Bundle();
            // This key must match the one onCreate reads.
            args.putInt("param3", i);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
