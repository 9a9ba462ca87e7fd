/*
 * Shows a player view and turns vertical drags into brightness and volume levels from 0 to 100. A
 * touch down records which half of the screen was hit. The first move of that gesture fixes a
 * 50-pixel band around the finger, and each later move outside that band steps a level by one
 * through SetVolBrig. Drags on the left half change the window brightness, drags on the right half
 * change the sound counter, and lifting the finger hides both level panels. onTouchEvent and
 * SetVolBrig share the touch and movement state through fields.
 */
package com.quamevan.app2;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.ui.PlayerView;

public class SelectedActivity extends AppCompatActivity {

    PlayerView player_view;

    RelativeLayout RelBright;
    RelativeLayout RelSound;

    TextView TxtRelBright;
    TextView TxtRelSound;


    int Size_W;
    int Size_H;
    float dX;
    float dY;

    int Half_W;
    int Half_H;


    String StateTouch;
    String StateMovie;


    float dX_move_old_plus;
    float dX_move_old_minez;
    float dY_move_old_plus;
    float dY_move_old_minez;
    float dX_move;
    float dY_move;

    WindowManager.LayoutParams layoutParams;

    int VolBright;
    int VolSound;

    /**
     * Reset on every touch down so that the next move event re-centres the band; it stays false
     * for the rest of the gesture.
     */
    boolean first_move = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected);


        player_view = (PlayerView) findViewById(R.id.player_view);

        RelBright = (RelativeLayout) findViewById(R.id.RelBright);
        RelSound = (RelativeLayout) findViewById(R.id.RelSound);


        TxtRelBright = (TextView) findViewById(R.id.TxtRelBright);
        TxtRelSound = (TextView) findViewById(R.id.TxtRelSound);

        VolSound = 50;
        VolBright = 50;


        TxtRelBright.setText(""+VolBright);
        TxtRelSound.setText(""+VolSound);


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        Size_H = displayMetrics.heightPixels;
        Size_W = displayMetrics.widthPixels;

        // These midpoints split the screen; for example, a display 1080 pixels wide gives Half_W
        // 540.
        Half_W = Size_W/2;
        Half_H = Size_H/2;


        Log.d("SelectedActivity","Size_W: "+Size_W+" - Size_H: "+Size_H);
        Log.d("SelectedActivity","Half_W: "+Half_W+" - Half_H: "+Half_H);


        // Kept in a field so each brightness change edits the same attribute object before writing
        // it back.
        layoutParams = getWindow().getAttributes();


    }


    public boolean onTouchEvent(MotionEvent event) {

        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN : {

                StateTouch = "";
                StateMovie = "";
                first_move = true;

                dX = event.getRawX();
                dY = event.getRawY();


                // A touch exactly at Half_W, at 0 or at the far edge matches neither branch and
                // leaves StateTouch empty, so that gesture changes nothing.
                if(dX > 0 && dX < Half_W) {
                    StateTouch = "Left";
                    Log.d("SelectedActivity","toch left");
                }

                if(dX > Half_W && dX < Size_W) {
                    StateTouch = "Right";
                    Log.d("SelectedActivity","toch right");
                }


                break;
            }
            case MotionEvent.ACTION_UP : {

                RelBright.setVisibility(View.GONE);
                RelSound.setVisibility(View.GONE);

                break;
            }
            case MotionEvent.ACTION_MOVE : {


                dX_move = event.getRawX();
                dY_move = event.getRawY();


                // The band is fixed once per gesture: if the first move is at y=600, only moves
                // below 550 or above 650 count. StateMovie keeps its last value even when the
                // finger comes back inside the band, so every later event keeps stepping until the
                // finger lifts.
                if(first_move) {
                    first_move = false;

                    dX_move_old_plus = dX_move + 50;
                    dY_move_old_plus = dY_move + 50;

                    dX_move_old_minez = dX_move - 50;
                    dY_move_old_minez = dY_move - 50;
                }


                // The right-move result has no else, so a vertical check later in the same event
                // can overwrite it; a left move skips the vertical checks entirely.
                if(dX_move > dX_move_old_plus) {
                    StateMovie = "M_X_Right";
                }

                if(dX_move < dX_move_old_minez) {
                    StateMovie = "M_X_Left";
                } else {

                    if(dY_move > dY_move_old_plus) {
                        StateMovie = "M_Y_Down";
                    }

                    if(dY_move < dY_move_old_minez) {
                        StateMovie = "M_Y_Up";
                    }
                }


                SetVolBrig();

                Log.d("SelectedActivity",""+StateTouch+" - "+StateMovie);

                break;
            }
            default:
                // Other actions are reported as not consumed.
                return false;
        }




        return true;
    }


    private void SetVolBrig() {

        // Both fields stay null until the first touch down assigns them, so these guards stop a
        // move that arrives first from failing on equals.
        if(StateMovie == null) {
            StateMovie = "";
        }

        if(StateTouch == null) {
            StateTouch = "";
        }


        if(StateTouch.equals("Left")) {

            RelBright.setVisibility(View.VISIBLE);

            if(StateMovie.equals("M_Y_Down")) {

                if(VolBright > 0) {
                    VolBright--;
                    // The label shows the level on the same 0..100 scale as at start.
                    TxtRelBright.setText(""+VolBright);
                    // Brightness is written as a fraction, so level 49 gives 0.49, and it only
                    // takes effect once the attributes are set back on the window.
                    layoutParams.screenBrightness = (float) VolBright/ 100f;
                    getWindow().setAttributes(layoutParams);
                }

            } else if(StateMovie.equals("M_Y_Up")) {

                if(VolBright < 100) {
                    VolBright++;
                    TxtRelBright.setText(""+VolBright);
                    layoutParams.screenBrightness = (float) VolBright/ 100f;
                    getWindow().setAttributes(layoutParams);
                }

            }


        } else if(StateTouch.equals("Right")) {

            RelSound.setVisibility(View.VISIBLE);

            if(StateMovie.equals("M_Y_Down")) {

                // Steps the counter within 0..100 and refreshes its label; no window attribute is
                // changed here.
                if(VolSound > 0) {
                    VolSound--;
                    TxtRelSound.setText(""+VolSound);
                }

            } else if(StateMovie.equals("M_Y_Up")) {

                if(VolSound < 100) {
                    VolSound++;
                    TxtRelSound.setText(""+VolSound);
                }

            }

        }




    }
}
