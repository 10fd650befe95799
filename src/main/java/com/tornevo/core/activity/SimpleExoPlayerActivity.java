/*
 * Plays one video whose URL and title arrive in a SimpleExoPlayerBundle under the "model" intent
 * extra. onCreate inflates the layout and checks each required view in turn. It then builds the
 * player through a builder, gives it a media source for the URL and attaches it to the PlayerView
 * held in binding. On rotation, the card around the video fills the screen in landscape and
 * returns to a fixed dimension in portrait. Lifecycle callbacks store player.m() in playOnReturn
 * before calling y(false), and call y(true) later only when that flag was set; onDestroy releases
 * the player.
 */
package com.tornevo.core.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b8.v_2;

import com.tornevo.core.model.SimpleExoPlayerBundle;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.q;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;
import java.util.Objects;

import app.dispatch.w_2;

import config.AppState;

import app.ui.binding.CardItemBinding;
import app.ui.binding.ToolbarBinding;

import app.ui.listeners.ListenerDispatcher;
import app.ui.listeners.PaymentActivity;

import app.util.AppUtils;

import u8.m_2;
import u8.o_2;

import v8.d0_2;
import timber.log.Timber;

public class SimpleExoPlayerActivity extends PaymentActivity {

    public CardItemBinding binding;

    public static final int INITIAL_STATE = 0;
    public boolean fullscreen = false;
    /**
     * Null until onCreate builds it and again after releasePlayer, so every lifecycle method
     * checks it before use.
     */
    public k_2 player;
    /**
     * Holds the value of player.m() taken in onPause or onStop; the matching onResume or onStart
     * calls y(true) only when it is true.
     */
    public boolean playOnReturn;
    public ImageView fullscreenIcon;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Orientations other than landscape and portrait match neither branch and leave the layout
        // unchanged.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // getSupportActionBar() may return null; the exception that causes is swallowed so the
            // steps below still run.
            try {
                getSupportActionBar().hide();
            } catch (Exception e) {
            }
            // Locks to landscape while allowing either landscape side, then sets the card to
            // MATCH_PARENT. requestLayout is needed because only the existing params object is
            // changed.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            ((LinearLayout) binding.card).getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            ((LinearLayout) binding.card).requestLayout();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait the card goes back to the fixed potrairtsize2 height before the action
            // bar is shown and the orientation is locked to portrait.
            Timber.d("setPortrait");
            ((LinearLayout) binding.card).getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
            ((LinearLayout) binding.card).requestLayout();
            getSupportActionBar().show();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the app-wide secureScreen flag is set, FLAG_SECURE keeps the window's content out
        // of screenshots and off non-secure displays. The screen is kept on in either case.
        if (AppState.secureScreen) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        View root = getLayoutInflater().inflate(R.layout.activity_simple_exo_player, null, false);
        // id of the view looked up last, reported if it is missing
        int missingId = R.id.linearLayout;
        // Views are looked up in order, and missingId moves to the next id before each lookup. The
        // exception at the end therefore names the first view that came back null.
        LinearLayout linearLayout = (LinearLayout) wi.a_2.f(root, R.id.linearLayout);
        if (linearLayout != null) {
            missingId = R.id.spinner;
            MaterialSpinner spinner = (MaterialSpinner) wi.a_2.f(root, R.id.spinner);
            if (spinner != null) {
                missingId = com.razorpay.R.id.title;
                TextView titleView = (TextView) wi.a_2.f(root, com.razorpay.R.id.title);
                if (titleView != null) {
                    missingId = com.amplifyframework.storage.s3.R.id.toolbar;
                    View toolbarView = wi.a_2.f(root, com.amplifyframework.storage.s3.R.id.toolbar);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        missingId = R.id.video_view;
                        PlayerView videoView = (PlayerView) wi.a_2.f(root, R.id.video_view);
                        if (videoView != null) {
                            // The binding is stored before the content is set, and the code below
                            // reads views from its fields by casting them back to their view
                            // types.
                            setContentView((binding = new CardItemBinding((LinearLayout) root, linearLayout, spinner,
                                    titleView, toolbarBinding, videoView, 2)).getRoot());

                            // With no action bar, the empty title and the back arrow are skipped
                            // and only an error is logged.
                            setSupportActionBar(((ToolbarBinding) binding.title).toolbar);
                            if (getSupportActionBar() != null) {
                                getSupportActionBar().setTitle("");
                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                getSupportActionBar().show();
                                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                            } else {
                                Log.e("TOOLBAR", "NULL");
                            }

                            // The starting Intent must carry extras with a SimpleExoPlayerBundle
                            // under "model". Without extras, getExtras() returns null and this
                            // line throws.
                            SimpleExoPlayerBundle intent = (SimpleExoPlayerBundle) getIntent().getExtras().getSerializable("model");
                            ((TextView) binding.description).setVisibility(AppUtils.isBlank(intent.getTitle()) ? View.GONE : View.VISIBLE);
                            ((TextView) binding.description).setText(intent.getTitle());

                            // Spinner Drop down elements
                            List<String> categories = AppUtils.getSpeedOptions();
                            ((MaterialSpinner) binding.thumbnail).setItems(categories);
                            ((MaterialSpinner) binding.thumbnail).setOnItemSelectedListener(new ListenerDispatcher(this, categories, 3));

                            String value = intent.getUrl();
                            Timber.d("initializePlayer : %s", value);

                            // Releases any earlier player so that only one instance is held when
                            // the new one is built.
                            if (player != null) {
                                player.release();
                            }
                            m_2 trackSelector = new m_2.b_2(this).a();

                            new s8.e(this);
                            z6.d_2.a_2 loadControlBuilder = new z6.d_2.a_2();
                            loadControlBuilder.b(new u8.k_2());
                            loadControlBuilder.c();
                            loadControlBuilder.e();
                            loadControlBuilder.d();
                            z6.d_2 loadControl = loadControlBuilder.a();

                            j_2.b_2 builder = new j_2.b_2(this);
                            builder.b(trackSelector);
                            builder.c(loadControl);
                            player = (k_2) builder.a();
                            ((PlayerView) binding.viewButton).setPlayer(player);

                            Uri uri = Uri.parse(value);
                            o_2 dataSourceFactory = new o_2(this, "sample_academy", null);
                            e7.f_2 extractorsFactory = new e7.f_2();
                            w_2 dispatcher = new w_2(extractorsFactory, 5);
                            com.google.android.exoplayer2.drm.a_2 drmSessionManager = new com.google.android.exoplayer2.drm.a_2();
                            com.google.android.exoplayer2.upstream.a_2 loadErrorHandlingPolicy = new com.google.android.exoplayer2.upstream.a_2();
                            // 1024 * 1024 = 1,048,576; it is passed as the last argument of the
                            // media source below.
                            int targetBufferBytes = 1024 * 1024;

                            q mediaItem = q.a(uri);
                            // Throws NullPointerException here if the media item has no x, before
                            // x.g is read.
                            Objects.requireNonNull(mediaItem.x);
                            Object tag = mediaItem.x.g;
                            v_2 mediaSource = new v_2(mediaItem, dataSourceFactory, dispatcher, drmSessionManager.a(mediaItem), loadErrorHandlingPolicy, targetBufferBytes);

                            player.y(true);
                            player.y0(mediaSource, false);
                            player.g();

                            ((PlayerView) binding.viewButton).setResizeMode(0);
                            // findViewById searches only inside the PlayerView's own layout. If no
                            // view has this id, fullscreenIcon is null and the next line throws.
                            fullscreenIcon = (ImageView) ((PlayerView) binding.viewButton).findViewById(R.id.exo_fullscreen_icon);
                            fullscreenIcon.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 27));
                            // This return is the only exit from the success path; any lookup that
                            // came back null falls through to the throw below.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into its package:type/name form for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the activity, and the item still goes to super either way.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // When d0_2.a is 24 or more, onStart and onStop handle resume and stop; below 24, onResume
        // and onPause do it, so exactly one pair acts for any value.
        if (d0_2.a >= 24 && player != null && playOnReturn)
            player.y(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (d0_2.a < 24 && player != null && playOnReturn)
            player.y(true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // player.m() is captured before y(false) so that onResume knows whether to call y(true)
        // again.
        if (d0_2.a < 24 && player != null) {
            playOnReturn = player.m();
            player.y(false);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Same capture as in onPause, used on the branch where d0_2.a is 24 or more.
        if (d0_2.a >= 24 && player != null) {
            playOnReturn = player.m();
            player.y(false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    public final void releasePlayer() {
        // Setting player to null makes a repeated call do nothing and makes the lifecycle checks
        // skip the player.
        if (player != null) {
            player.release();
            player = null;
        }
    }

}
