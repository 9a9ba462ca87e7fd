/*
 * Detects swipes on a PlayerView. onTouch passes each event to a GestureDetectorCompat. Its
 * listener claims the gesture on down, then sorts each fling by its dominant axis and logs its
 * direction. No player action is taken.
 */
package com.quamevan.app2.Other;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.media3.ui.PlayerView;

public class PlayerViewTouchListener implements View.OnTouchListener {
    private final GestureDetectorCompat gestureDetector;
    private final PlayerView playerView;

    public PlayerViewTouchListener(PlayerView playerView) {
        this.playerView = playerView;
        gestureDetector = new GestureDetectorCompat(playerView.getContext(), new PlayerViewGestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // The view keeps receiving the rest of a gesture only because ACTION_DOWN is consumed
        // here, since onDown returns true.
        return gestureDetector.onTouchEvent(event);

    }

    private class PlayerViewGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Both limits are in pixels, and pixels per second for velocity, so a swipe needs more
         * than 100 px of travel and more than 100 px/s of speed along its axis.
         */
        private static final float SWIPE_THRESHOLD = 100;
        private static final float SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            // Without true here the detector drops the gesture and onFling is never called.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();
            // The larger displacement picks the axis. For example, diffX=150, diffY=40 and
            // velocityX=300 passes both limits and logs "V Right".
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        Log.d("PlayerViewTouchListener","V Right");
                    } else {
                        Log.d("PlayerViewTouchListener","V Left");
                    }
                }
            } else {
                if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        Log.d("PlayerViewTouchListener","B down");
                    } else {
                        Log.d("PlayerViewTouchListener","B up");
                    }
                }
            }

            // True is returned even for flings below the limits, so every fling counts as handled.
            return true;
        }
    }
}
