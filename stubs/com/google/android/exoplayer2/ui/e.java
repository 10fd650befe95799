// Stands in for com.google.android.exoplayer2.ui.StyledPlayerControlView (R8 short name ui.e): its settings popup G listing the settings B, speeds C and audio tracks E for the player D0.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.w_2;

import java.util.ArrayList;
import java.util.List;

public class e extends StyledPlayerControlView {
    public w_2 D0;
    public final h_2 B;
    public final d_2 C;
    public final a_2 E;
    public final RecyclerView settingsView;
    public final PopupWindow G;
    public View V;

    public e(Context context, AttributeSet attrs) {
        super(context, attrs);
        B = new h_2(new String[]{context.getString(R.string.exo_controls_playback_speed), context.getString(R.string.exo_track_selection_title_audio)});
        C = new d_2(this, new String[]{"0.5x", "0.75x", "1x", "1.25x", "1.5x", "2x"}, new float[]{0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f});
        E = new a_2(this);
        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        G = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        V = this;
    }

    public static void a(e view) {
        view.f(view.B, view.V);
    }

    public static void b(e view, float speed) {
        if (view.D0 != null) {
            view.D0.setPlaybackSpeed(speed);
        }
    }

    public void f(RecyclerView.Adapter<?> adapter, View anchor) {
        settingsView.setAdapter(adapter);
        G.dismiss();
        G.showAsDropDown(anchor);
    }

    public static TextView row(ViewGroup parent) {
        TextView textView = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    public final class f_2 extends RecyclerView.ViewHolder {
        public final e this$0 = e.this;

        public f_2(TextView itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                int selection = g();
                if (selection == 0) {
                    f(C, V);
                } else if (selection == 1) {
                    f(E, V);
                } else {
                    G.dismiss();
                }
            });
        }

        public int g() {
            return getBindingAdapterPosition();
        }
    }

    public final class h_2 extends RecyclerView.Adapter<f_2> {
        public final String[] d;
        public final String[] e;

        public h_2(String[] mainTexts) {
            this.d = mainTexts;
            this.e = new String[mainTexts.length];
        }

        @Override
        public f_2 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new f_2(row(parent));
        }

        @Override
        public void onBindViewHolder(f_2 holder, int position) {
            ((TextView) holder.itemView).setText(e[position] == null ? d[position] : d[position] + "\n" + e[position]);
        }

        @Override
        public int getItemCount() {
            return d.length;
        }
    }

    public static final class d_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final e this$0;
        public final String[] d;
        public final float[] e;
        public int f;

        public d_2(e controlView, String[] texts, float[] speeds) {
            this.this$0 = controlView;
            this.d = texts;
            this.e = speeds;
            this.f = 2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(row(parent)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(d[position]);
            holder.itemView.setSelected(position == f);
            holder.itemView.setOnClickListener(v -> {
                int index = holder.getBindingAdapterPosition();
                if (index != f) {
                    f = index;
                    b(this$0, e[index]);
                    this$0.B.e[0] = d[index];
                }
                this$0.G.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return d.length;
        }
    }

    public static final class j_2 {
        public final a_3 a;
        public final int b;
        public final String c;

        public j_2(a_3 group, int trackIndex, String trackName) {
            this.a = group;
            this.b = trackIndex;
            this.c = trackName;
        }

        public static final class a_3 {
            public final b8.d0_2 x;

            public a_3(b8.d0_2 mediaTrackGroup) {
                this.x = mediaTrackGroup;
            }
        }
    }

    public abstract static class k_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final e this$0;
        public final List<j_2> d = new ArrayList<>();

        public k_2(e controlView) {
            this.this$0 = controlView;
        }

        public abstract void A(String subtext);

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(row(parent)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(d.get(position).c);
        }

        @Override
        public int getItemCount() {
            return d.size();
        }
    }

    public static final class i_2 extends k_2 {

        public i_2(e controlView) {
            super(controlView);
        }

        @Override
        public void A(String subtext) {
        }
    }

    public static final class a_2 extends k_2 {
        public final e this$0$;

        public a_2(e controlView) {
            super(controlView);
            this.this$0$ = controlView;
        }

        @Override
        public void A(String subtext) {
            this$0$.B.e[1] = subtext;
        }
    }
}
