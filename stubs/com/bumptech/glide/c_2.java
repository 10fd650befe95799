// Stands in for com.bumptech.glide.Glide (R8 short name com.bumptech.glide.c) and, as c_2.Retriever, its RequestManagerRetriever.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class c_2 {
    public static Retriever e(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    public static RequestManager j(FragmentActivity activity) {
        return Glide.with(activity);
    }

    public static RequestManager k(Context context) {
        return Glide.with(context);
    }

    public static RequestManager l(View view) {
        return Glide.with(view);
    }

    public static RequestManager m(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager n(Activity activity) {
        return Glide.with(activity);
    }

    public static class Retriever {
        private final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public RequestManager g(Context context) {
            return retriever.get(context);
        }

        public RequestManager i(FragmentActivity activity) {
            return retriever.get(activity);
        }
    }
}
