/*
 * Implements the a_2.b_2 callback for a fragment. When H2 receives a player, it casts the player
 * to k_2, passes the url to b and then calls c. It then sets a YouTubeControlClickListener in mode
 * 0 on the fragment's overlay and registers a YouTubeVisibilityListener through e. G0 has an empty
 * body, so nothing happens on that callback.
 */
package app.ui

import com.google.android.youtube.player.a_2
import com.google.android.youtube.player.internal.k_2

class PlayerInitListener(
    val url: String,
    val fragment: FolderCourseDetailFragment
) : a_2.b_2 {
    override fun H2(
        provider: a_2.f_2,
        youTubePlayer: a_2
    ) {
        // The cast throws a ClassCastException if the supplied player is not a k_2.
        val player = youTubePlayer as k_2
        player.b(url)
        player.c()
        // The overlay listener is given the original youTubePlayer reference, not the cast one.
        fragment.binding.overlay.setOnClickListener(
            YouTubeControlClickListener(
                youTubePlayer, 0
            )
        )
        player.e(
            YouTubeVisibilityListener(
                this
            )
        )
    }

    override fun G0(
        provider: a_2.f_2,
        initializationResult: youtube.InitializationResult
    ) {
    }
}
