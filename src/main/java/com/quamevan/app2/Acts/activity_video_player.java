/*
 * Plays one video from the intent's "url" extra with an ExoPlayer, optionally with the SubRip file
 * from "sub_title", in an immersive activity kept on screen. onCreate finds and wires the views,
 * builds the player around a DefaultTrackSelector, starts playback through startPlayer, and
 * registers a listener that fills the subtitle and audio pickers once the first track report
 * arrives. When Config.Is_Mobile is 1, onTouchEvent turns horizontal drags into seeks and vertical
 * drags into brightness on the left half or volume on the right half, each kept as 0–100 in the
 * "MyPrefers" preferences. The position survives recreation through the saved-instance bundle, and
 * per title through a preferences file named by "type_movie" keyed by "Link_Id", which
 * BackAndSaveTiem writes on leaving. The portrait or landscape choice persists in the "Quamevan"
 * preferences under "PORTRAIT".
 */
package com.quamevan.app2.Acts;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Dimension;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;
import com.quamevan.app2.Adapter.AudioAdapter;
import com.quamevan.app2.Adapter.SubtitleAdapter;
import com.quamevan.app2.Model.PlayerModel;
import com.quamevan.app2.Other.BaseActivitySave;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;

import java.util.ArrayList;
import java.util.List;

public class activity_video_player extends BaseActivitySave {
    private DefaultTrackSelector trackSelector;
    private ExoPlayer player;

    /**
     * subList always starts with a "disabled" row once built, so real subtitles sit at index 1 and
     * up; audioList holds only real tracks from index 0. These indices are what the adapters
     * receive through setItemSelected.
     */
    private List<PlayerModel> subList = new ArrayList<>();
    private List<PlayerModel> audioList = new ArrayList<>();

    private PlayerView playerView;
    private ProgressBar pb;
    /**
     * Bundle key used by onSaveInstanceState to write the position and by onCreate to read it
     * back.
     */
    private static final String POSITION = "position";
    /**
     * Milliseconds restored from the bundle on recreation; 0 means nothing to restore, and the
     * tracks listener skips the seek in that case.
     */
    private long positionStore = 0;
    private RecyclerView rvAudio, rvSubtitle;
    private SubtitleAdapter subtitleAdapter;
    private AudioAdapter audioAdapter;
    private TextView tvAudio, tvSubtitle;

    /**
     * Offset in sp added to a 20 sp base subtitle size; starts at 0, so the first enlarge gives 21
     * sp.
     */
    private float fontSize;
    /**
     * Reset to true on every ACTION_DOWN so the first ACTION_MOVE of a gesture can place the
     * movement thresholds around the finger.
     */
    boolean first_move = true;

    SharedPreferences.Editor editor;
    SharedPreferences prefs;

    /**
     * StateTouch records the screen half ("Left" or "Right") where the gesture began; StateMovie
     * records the last move direction. SetVolBrig reads both.
     */
    String StateMovie, StateTouch;
    String Type_movie, Link_Id;
    RelativeLayout RelBright, RelSound, RelSeekMy, RelSpeed;
    TextView TxtRelBright, TxtRelSound, TxtRelSeekMy, TxtRelSpeed;
    /**
     * VolSound and VolBright are percentages, 0–100. Size_W and Size_H are screen pixels, and
     * their halves split the screen for touch handling.
     */
    int VolSound, VolBright, Half_H, Half_W, Size_H, Size_W;
    /**
     * dX and dY hold the touch-down point, dX_move and dY_move the current point. The *_plus and
     * *_minez fields are sliding thresholds that a move must pass before it counts as a swipe on
     * that axis.
     */
    float dX, dY, dX_move, dY_move, dY_move_old_plus, dY_move_old_minez, dX_move_old_plus, dX_move_old_minez;
    float Play_Speed;
    /**
     * Once one axis starts a swipe, the other axis is ignored until ACTION_UP clears both flags,
     * so a gesture never seeks and changes volume together.
     */
    boolean in_swipe_X, in_swipe_Y;
    private long TimeBackPressed;

    private SharedPreferences my_shPref, my_shPref_time;
    /**
     * The window attributes are kept so brightness changes only update screenBrightness and
     * reapply the same object.
     */
    WindowManager.LayoutParams layoutParams;

    private static int Time_Between_Two_Back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        // Whenever the system bars reappear, the immersive flags are applied again so they hide;
        // onWindowFocusChanged does the same when focus returns.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                );
            }
        });
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must run before playerView is used at the Is_Mobile check, since it assigns playerView,
        // the progress bar and the two track lists.
        initViews();

        // Routes the system back action to onBackPressed, so leaving the screen goes through
        // BackAndSaveTiem and saves the position.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);


        my_shPref = getSharedPreferences("MyPrefers", MODE_PRIVATE);
        Play_Speed = 1;

        Time_Between_Two_Back = 1200;

        // On mobile the built-in controller starts disabled; a plain tap in onTouchEvent enables
        // and shows it.
        if (Config.Is_Mobile == 1) {
            playerView.setUseController(false);
        }

        // When the controller hides on mobile it is disabled again and the speed label is hidden,
        // so the next tap goes to onTouchEvent rather than the controller.
        playerView.setControllerVisibilityListener(new PlayerView.ControllerVisibilityListener() {
            @Override
            public void onVisibilityChanged(int visibility) {
                if (visibility == View.GONE && Config.Is_Mobile == 1) {
                    playerView.setUseController(false);
                    RelSpeed.setVisibility(View.GONE);
                }
            }
        });

        RelBright = findViewById(R.id.RelBright);
        RelSound = findViewById(R.id.RelSound);
        RelSeekMy = findViewById(R.id.RelSeekMy);

        RelSpeed = findViewById(R.id.RelSpeed);

        TxtRelBright = findViewById(R.id.TxtRelBright);
        TxtRelSound = findViewById(R.id.TxtRelSound);
        TxtRelSeekMy = findViewById(R.id.TxtRelSeekMy);

        TxtRelSpeed = findViewById(R.id.TxtRelSpeed);

        final LinearLayout LinHelpBright = findViewById(R.id.LinHelpBright);
        TextView linBtnHelpBright = findViewById(R.id.LinBtnHelpBright);

        // The help overlay shows unless "F" is stored, and a missing value counts as "T". It
        // writes "F" after 1500 ms, so later launches skip the overlay; BackAndSaveTiem also
        // writes it.
        String temp_FirstShowHelp;
        temp_FirstShowHelp = classes.GetConfig(my_shPref, "FirstShowHelp");
        if (temp_FirstShowHelp == null) {
            temp_FirstShowHelp = "T";
        }
        Log.d("PlayerActivity", "temp_FirstShowHelp: " + temp_FirstShowHelp);

        if (temp_FirstShowHelp.equals("F")) {
            LinHelpBright.setVisibility(View.GONE);
        } else {
            LinHelpBright.setVisibility(View.VISIBLE);

            android.os.Handler handler2 = new Handler();
            handler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    classes.SetConfig(my_shPref, "FirstShowHelp", "F");
                }
            }, 1500);
        }


        LinHelpBright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinHelpBright.setVisibility(View.GONE);
            }
        });

        linBtnHelpBright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinHelpBright.setVisibility(View.GONE);
            }
        });


        // Read here but applied only after the player exists, at the volume and brightness steps
        // below.
        String temp_Sound, temp_Brigh;
        temp_Sound = classes.GetConfig(my_shPref, "Sound");
        temp_Brigh = classes.GetConfig(my_shPref, "Brigh");

        layoutParams = getWindow().getAttributes();


        // editor and prefs point at the same "Quamevan" file; screenRotate writes "PORTRAIT"
        // through editor and onCreate reads it through prefs.
        editor = this.getSharedPreferences("Quamevan", Context.MODE_PRIVATE).edit();
        prefs = this.getSharedPreferences("Quamevan", Context.MODE_PRIVATE);

        // The same selector is given to both track adapters, so choices made in the pickers act on
        // this player's track selection.
        trackSelector = new DefaultTrackSelector(this);
        player = new ExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .build();

        playerView.setPlayer(player);

        // Any exception in this view setup is printed and skipped; playback still starts below.
        try {
            TextView TxtTitleFilm = findViewById(R.id.TxtTitleFilm);
            String title = getIntent().getExtras().getString("title");
            if (title != null) {
                TxtTitleFilm.setText(getIntent().getExtras().getString("title"));
            }

            ImageView btn_full_screen = findViewById(R.id.btn_full_screen);
            // A one-element array lets the anonymous click listener flip the full-screen flag.
            final boolean[] is_full = {false};

            btn_full_screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles between RESIZE_MODE_ZOOM, which fills the view and may crop, and
                    // RESIZE_MODE_FIT, swapping the icon to match.
                    if (!is_full[0]) {
                        is_full[0] = true;
                        btn_full_screen.setImageDrawable(getResources().getDrawable(R.drawable.full_screen_exit));
                        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                    } else {
                        is_full[0] = false;
                        btn_full_screen.setImageDrawable(getResources().getDrawable(R.drawable.full_screen));
                        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    }
                }
            });

            final ImageView btn_speed = findViewById(R.id.btn_speed);
            btn_speed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap steps the speed through 1 → 1.25 → 1.5 → 1.75 → 2 → 2.5 → 3 → 0.5 →
                    // 0.75 → 1. All of these are exact in binary floating point, so the ==
                    // comparisons always match the value set by the previous tap.
                    String sp = "";
                    if (Play_Speed == 1) {
                        Play_Speed = 1.25f;
                    } else if (Play_Speed == 1.25f) {
                        Play_Speed = 1.5f;
                    } else if (Play_Speed == 1.5f) {
                        Play_Speed = 1.75f;
                    } else if (Play_Speed == 1.75f) {
                        Play_Speed = 2;
                    } else if (Play_Speed == 2) {
                        Play_Speed = 2.5f;
                    } else if (Play_Speed == 2.5f) {
                        Play_Speed = 3;
                    } else if (Play_Speed == 3) {
                        Play_Speed = 0.5f;
                    } else if (Play_Speed == 0.5f) {
                        Play_Speed = 0.75f;
                    } else if (Play_Speed == 0.75f) {
                        Play_Speed = 1;
                    }

                    if (Play_Speed == 1) {
                        sp = "سرعت پخش : عادی";
                    } else {
                        sp = "سرعت پخش : " + Play_Speed;
                    }
                    sp = sp.replace("f", "");
                    // The new speed takes effect at once, and the label shows over the video until
                    // the controller hides (mobile) or the next tap replaces it.
                    player.setPlaybackSpeed(Play_Speed);

                    RelSpeed.setVisibility(View.VISIBLE);
                    TxtRelSpeed.setText(sp);
                }
            });

            // The title and player buttons are passed with 0, while the two panel back buttons get
            // the BgDrMenu color.
            classes.SetFocusBtnsPlayerTop(activity_video_player.this, TxtTitleFilm, 0);

            final ImageView btn_rewind = (ImageView) findViewById(R.id.btn_rewind);
            final ImageView btn_play = (ImageView) findViewById(R.id.btn_play);
            final ImageView btn_forward = (ImageView) findViewById(R.id.btn_forward);

            final ImageView btn_back = (ImageView) findViewById(R.id.btn_back);
            final ImageView btn_size_reduce = (ImageView) findViewById(R.id.btn_size_reduce);
            final ImageView btn_size_enlarge = (ImageView) findViewById(R.id.btn_size_enlarge);
            final ImageView btn_screen_rotate = (ImageView) findViewById(R.id.btn_screen_rotate);

            final ImageView btn_back_subtitles = (ImageView) findViewById(R.id.btn_back_subtitles);
            final ImageView btn_back_audio = (ImageView) findViewById(R.id.btn_back_audio);

            final LinearLayout btn_audio = (LinearLayout) findViewById(R.id.btn_audio);
            final LinearLayout btn_subtitles = (LinearLayout) findViewById(R.id.btn_subtitles);

            classes.SetFocusBtnsPlayerTop(activity_video_player.this, btn_rewind, 0);
            classes.SetFocusBtnsPlayerTop(activity_video_player.this, btn_play, 0);
            classes.SetFocusBtnsPlayerTop(activity_video_player.this, btn_forward, 0);

            classes.SetFocusBtnsPlayerTop(activity_video_player.this, btn_back, 0);
            classes.SetFocusBtnsPlayerTop(activity_video_player.this, btn_size_reduce, 0);
            classes.SetFocusBtnsPlayerTop(activity_video_player.this, btn_size_enlarge, 0);
            classes.SetFocusBtnsPlayerTop(activity_video_player.this, btn_screen_rotate, 0);
            classes.SetFocusBtnsPlayerTop(activity_video_player.this, btn_full_screen, 0);
            classes.SetFocusBtnsPlayerTop(activity_video_player.this, btn_speed, 0);

            classes.SetFocusBtnsPlayerTop(activity_video_player.this, btn_audio, 0);
            classes.SetFocusBtnsPlayerTop(activity_video_player.this, btn_subtitles, 0);

            classes.SetFocusBtnsPlayerTop(activity_video_player.this, btn_back_subtitles, getResources().getColor(R.color.BgDrMenu));
            classes.SetFocusBtnsPlayerTop(activity_video_player.this, btn_back_audio, getResources().getColor(R.color.BgDrMenu));


        } catch (Exception error) {
            error.printStackTrace();
        }

        // startPlayer turns a missing url or sub_title into "", and an empty subtitle adds no
        // subtitle track.
        String url = getIntent().getExtras().getString("url");
        String track = getIntent().getExtras().getString("sub_title");
        startPlayer(url, track);

        // once[0] guards building the subtitle list, once[1] the audio list and once[2] the seek
        // to positionStore. An array lets the listener clear them.
        Boolean[] once = {true, true, true};

        player.addListener(new Player.Listener() {
            @Override
            public void onTracksChanged(Tracks tracks) {
                // The first report with tracks reveals the play controls and removes the loading
                // spinner.
                if (!tracks.isEmpty()) {
                    playerView.findViewById(R.id.layout_play).setVisibility(View.VISIBLE);
                    pb.setVisibility(View.GONE);
                    // The position kept across recreation is applied once, on the first callback
                    // that reports any tracks. Without one, the saved position sought in onCreate
                    // stands.
                    if (once[2]) {
                        if (positionStore > 0) player.seekTo(positionStore);
                        once[2] = false;
                    }
                }

                Player.Listener.super.onTracksChanged(tracks);

                // Runs on the first onTracksChanged, whether or not that report held tracks, and
                // later reports never rebuild the list.
                if (once[0]) {
                    subtitleAdapter = new SubtitleAdapter(trackSelector);
                    rvSubtitle.setAdapter(subtitleAdapter);
                    PlayerModel playerModel = new PlayerModel();
                    playerModel.setName("");
                    playerModel.setLabel("غیرفعال");
                    // Index 0 is the "disabled" entry with an empty name. Real tracks follow in
                    // the order of their groups, each row's index being the list size before it.
                    subList.add(0, playerModel);
                    // Only text-type groups are listed. Each track's row index is the list size
                    // before it is added, so with the side-loaded subtitle alone the list is
                    // [disabled, fa] and that subtitle is row 1.
                    for (Tracks.Group groups : tracks.getGroups()) {
                        if (groups.getType() == C.TRACK_TYPE_TEXT) {
                            for (int i = 0; i < groups.length; i++) {
                                // A flag value of 1 is C.SELECTION_FLAG_DEFAULT. startPlayer sets
                                // it on the side-loaded subtitle, so that row starts marked as
                                // selected.
                                if (groups.getTrackFormat(i).selectionFlags == 1) {
                                    subtitleAdapter.setItemSelected(subList.size());
                                }
                                PlayerModel subModel = new PlayerModel();
                                subModel.setName(groups.getTrackFormat(i).language);
                                subModel.setLabel(groups.getTrackFormat(i).label);
                                subModel.setTrackGroup(groups.getMediaTrackGroup());
                                subList.add(subModel);
                            }
                        }
                    }
                    // The count excludes the disabled row: a list of 3 rows shows 2, and a list
                    // holding only the disabled row hides the button.
                    if (subList.size() > 1) {
                        findViewById(R.id.btn_subtitles).setVisibility(View.VISIBLE);
                        tvSubtitle.setText((subList.size() - 1) + " زیر نویس");
                    } else {
                        findViewById(R.id.btn_subtitles).setVisibility(View.GONE);
                    }
                    subtitleAdapter.updateItems(subList);
                    once[0] = false;
                }
                // The audio list has no disabled row, so indices start at 0 and the shown count is
                // the full size. The button appears only when there are at least two tracks to
                // choose from.
                if (once[1]) {
                    audioAdapter = new AudioAdapter(trackSelector);
                    rvAudio.setAdapter(audioAdapter);
                    for (Tracks.Group groups : tracks.getGroups()) {
                        if (groups.getType() == C.TRACK_TYPE_AUDIO) {
                            for (int i = 0; i < groups.length; i++) {
                                if (groups.getTrackFormat(i).selectionFlags == 1) {
                                    audioAdapter.setItemSelected(audioList.size());
                                }
                                PlayerModel audioModel = new PlayerModel();
                                audioModel.setName(groups.getTrackFormat(i).language);
                                audioModel.setLabel(groups.getTrackFormat(i).label);
                                audioModel.setTrackGroup(groups.getMediaTrackGroup());
                                audioList.add(audioModel);
                            }
                        }
                    }
                    if (audioList.size() > 1) {
                        findViewById(R.id.btn_audio).setVisibility(View.VISIBLE);
                        tvAudio.setText(audioList.size() + " صوت");
                    } else {
                        findViewById(R.id.btn_audio).setVisibility(View.GONE);
                    }
                    audioAdapter.updateItems(audioList);
                    once[1] = false;
                }

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);

                // Buffering shows the spinner. Ready shows the controls, matches the play icon to
                // whether playback runs, and hides the spinner. Other states leave the views as
                // they are.
                switch (playbackState) {
                    case ExoPlayer.STATE_BUFFERING:
                        pb.setVisibility(View.VISIBLE);
                        break;
                    case ExoPlayer.STATE_READY:
                        playerView.findViewById(R.id.layout_play).setVisibility(View.VISIBLE);
                        if (player.isPlaying())
                            ((ImageView) playerView.findViewById(R.id.btn_play)).setImageResource(R.drawable.ic_pause);
                        else
                            ((ImageView) playerView.findViewById(R.id.btn_play)).setImageResource(R.drawable.ic_play);
                        pb.setVisibility(View.GONE);
                        break;

                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // The player is not released here, so onDestroy still releases it when the
                // activity goes away.
                Player.Listener.super.onPlayerError(error);

                pb.setVisibility(View.GONE);
                Toast.makeText(activity_video_player.this, "خطا در پخش! با پخش کننده دیگری امتحان کنید", Toast.LENGTH_SHORT).show();
            }
        });


        // The back arrows inside the audio and subtitle panels only hide their panel; the player
        // and the track lists are untouched.
        findViewById(R.id.layout_audio).findViewById(R.id.btn_back_audio).setOnClickListener(v -> {
            findViewById(R.id.layout_audio).setVisibility(View.GONE);

        });

        findViewById(R.id.layout_subtitles).findViewById(R.id.btn_back_subtitles).setOnClickListener(v -> {
            findViewById(R.id.layout_subtitles).setVisibility(View.GONE);
        });


        // The on-screen back button saves the position the same way as the system back action.
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackAndSaveTiem();
            }
        });


        // Read after the listener is registered but before any track report can arrive, so the
        // listener sees the restored value when it seeks.
        if (savedInstanceState != null) {
            positionStore = savedInstanceState.getLong(POSITION);
        }

        // With nothing stored, "PORTRAIT" defaults to false and the screen opens in landscape.
        if (this.prefs != null) {
            boolean isPortrait = this.prefs.getBoolean("PORTRAIT", false);
            if (!isPortrait) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }



        // These sizes set the left and right touch halves and the seek factor in onTouchEvent;
        // screenRotate recomputes them.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        Size_H = displaymetrics.heightPixels;
        Size_W = displaymetrics.widthPixels;
        Half_W = Size_W / 2;
        Half_H = Size_H / 2;


        // The stored percentage maps to ExoPlayer's 0.0–1.0 volume, so "80" gives 0.8. An empty
        // value or "0" falls back to 50, so a saved zero comes back as half volume.
        if (!temp_Sound.equals("") && !temp_Sound.equals("0")) {
            VolSound = Integer.parseInt(temp_Sound);
            float volume = (float) VolSound / 100f;
            player.setVolume(volume);
            playerView.setPlayer(player);
        } else {
            VolSound = 50;
            player.setVolume(0.5f);
            playerView.setPlayer(player);
        }


        // Brightness works the same way on the window's screenBrightness: "30" gives 0.3, and an
        // empty value or "0" gives 0.5.
        if (!temp_Brigh.equals("") && !temp_Brigh.equals("0")) {
            VolBright = Integer.parseInt(temp_Brigh);
            float brightness = (float) VolBright / 100;
            layoutParams.screenBrightness = brightness;
            getWindow().setAttributes(layoutParams);
        } else {
            VolBright = 50;
            layoutParams.screenBrightness = 0.5f;
            getWindow().setAttributes(layoutParams);
        }



        // Only runs when a "type_movie" extra is present. A stored value above 0 resumes from
        // there, and a value that does not parse as a long lands in the catch with no seek.
        try {
            String Str_Type_movie = getIntent().getExtras().getString("type_movie");
            if (Str_Type_movie != null) {
                Type_movie = getIntent().getExtras().getString("type_movie");
                Link_Id = getIntent().getExtras().getString("Link_Id");

                if (Type_movie == null) {
                    Type_movie = "";
                }
                if (Link_Id == null) {
                    Link_Id = "";
                }

                // Each type gets its own preferences file, and BackAndSaveTiem writes back into
                // the same file under the same Link_Id key.
                my_shPref_time = getSharedPreferences(Type_movie, MODE_PRIVATE);
                String SharedTimePlayer = classes.GetTimePlayer(my_shPref_time, Link_Id);
                if (!SharedTimePlayer.equals("")) {
                    long temp_TimePlay = Long.parseLong(SharedTimePlayer);

                    if (temp_TimePlay > 0) {
                        player.seekTo(temp_TimePlay);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onBackPressed() {
        BackAndSaveTiem();
    }


    /**
     * Attaches the subtitle as SubRip with language "fa" and the default selection flag, so it
     * starts selected and is the track the listener marks.
     */
    private void startPlayer(String uri, String Subtitle) {
        MediaItem.Builder builder = new MediaItem.Builder();
        if (Subtitle == null) {
            Subtitle = "";
        }
        if (uri == null) {
            uri = "";
        }

        if (!Subtitle.isEmpty()) {
            ImmutableList<MediaItem.SubtitleConfiguration> Subtitles = ImmutableList.of(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(Subtitle))
                            .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                            .setLanguage("fa")
                            .setLabel("unknown")
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build());
            builder.setSubtitleConfigurations(Subtitles);
        }

        MediaItem mediaItem =
                builder
                        .setUri(Uri.parse(uri))
                        .build();
        player.setMediaItem(mediaItem);
        // prepare starts loading the media; playWhenReady makes it start on its own once ready,
        // and the play call asks for the same thing at once.
        player.prepare();
        player.setPlayWhenReady(true);
        if (!player.isPlaying())
            player.play();
    }

    /**
     * Both lists get a vertical LinearLayoutManager here; their adapters are set later by the
     * tracks listener.
     */
    private void initViews() {
        rvAudio = findViewById(R.id.rv_audio_item);
        rvSubtitle = findViewById(R.id.rv_subtitles_item);
        // The layouts can set no RecyclerView attributes here (see README), so the lists get their
        // layout manager in code.
        rvAudio.setLayoutManager(new LinearLayoutManager(this));
        rvSubtitle.setLayoutManager(new LinearLayoutManager(this));
        playerView = findViewById(R.id.player_view);
        pb = findViewById(R.id.pb);
        pb.setVisibility(View.VISIBLE);
        tvAudio = findViewById(R.id.audio_count);
        tvSubtitle = findViewById(R.id.subtitle_count);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only on gaining focus, such as after a dialog or returning to the app, are the immersive
        // flags applied again.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the activity is paused; nothing here resumes it, so the user
        // restarts it with the play button.
        player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pausing, then releasing, frees the player's decoders. Any exception is logged rather
        // than thrown while the activity is destroyed.
        try {
            if (player != null) {
                player.pause();
                player.release();
            }
        } catch (Exception e) {
            Log.d("PlayerActivity", "onDestroy is Error: " + e.getMessage());
        }


    }

    /**
     * Jumps 10,000 ms (10 s) ahead of the current position.
     */
    public void forward(View v) {
        player.seekTo(player.getCurrentPosition() + 10000);
    }


    public void rewind(View v) {
        // Jumps 10,000 ms back from the current position.
        player.seekTo(player.getCurrentPosition() - 10000);
    }

    public void play(View v) {
        // Toggles playback and swaps the icon to show the action the next press will take.
        if (player.isPlaying()) {
            player.pause();
            ((ImageView) playerView.findViewById(R.id.btn_play)).setImageResource(R.drawable.ic_play);

        } else {
            player.play();
            ((ImageView) playerView.findViewById(R.id.btn_play)).setImageResource(R.drawable.ic_pause);
        }
    }

    public void sizeEnlarge(View v) {
        // Each press adds 1 sp on top of the 20 sp base, so two presses give 22 sp. sizeReduce
        // subtracts the same step.
        fontSize += 1.0f;
        playerView.getSubtitleView().setFixedTextSize(Dimension.SP, 20 + fontSize);
    }

    public void sizeReduce(View v) {
        fontSize -= 1.0f;
        playerView.getSubtitleView().setFixedTextSize(Dimension.SP, 20 + fontSize);
    }

    public void screenRotate(View v) {
        // Flips from the current orientation to the other, storing the choice so the next onCreate
        // opens the same way.
        int orientation = getResources().getConfiguration().orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                editor.putBoolean("PORTRAIT", false);
                editor.apply();
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                editor.putBoolean("PORTRAIT", true);
                editor.apply();
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }

        // The screen sizes are read again so the touch halves and seek factor follow the new
        // orientation.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        Size_H = displaymetrics.heightPixels;
        Size_W = displaymetrics.widthPixels;
        Half_W = Size_W / 2;
        Half_H = Size_H / 2;

        Log.d("PlayerActivity", "Size_H: " + Size_H + " -- Size_W: " + Size_W);
    }

    public void audio(View v) {
        // The panel toggles only while the player is ready and there are at least two audio
        // tracks; otherwise the tap does nothing.
        if (player.getPlaybackState() == ExoPlayer.STATE_READY) {
            if (audioList.size() > 1) {
                if (findViewById(R.id.layout_audio).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.layout_audio).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.layout_audio).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void subtitle(View v) {
        // More than one row means at least one real subtitle besides the disabled entry.
        if (player.getPlaybackState() == ExoPlayer.STATE_READY) {
            if (subList.size() > 1) {
                if (findViewById(R.id.layout_subtitles).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.layout_subtitles).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.layout_subtitles).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current position in ms, which onCreate reads back into positionStore.
        outState.putLong(POSITION, player.getCurrentPosition());
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gestures act only on mobile. Otherwise, and for handled actions, the method returns
        // true; only unlisted actions on mobile return false.
        if (Config.Is_Mobile == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    StateTouch = "";
                    StateMovie = "";
                    first_move = true;

                    in_swipe_X = false;
                    in_swipe_Y = false;

                    dX = event.getRawX();
                    dY = event.getRawY();

                    // On a 1080-pixel-wide screen, Half_W is 540: x = 300 gives "Left" and x = 700
                    // gives "Right". A touch exactly on 540 picks neither, and vertical drags then
                    // change nothing.
                    if (dX > 0 && dX < Half_W) {
                        StateTouch = "Left";
                    }

                    if (dX > Half_W && dX < (Size_W + 800)) {
                        StateTouch = "Right";
                    }

                    break;

                case MotionEvent.ACTION_MOVE:
                    dX_move = event.getRawX();
                    dY_move = event.getRawY();

                    // The first move sets thresholds 100 px on each side of the finger on both
                    // axes, so small jitter is not taken for a swipe.
                    if (first_move) {
                        first_move = false;
                        dX_move_old_plus = dX_move + 100;
                        dY_move_old_plus = dY_move + 100;
                        dX_move_old_minez = dX_move - 100;
                        dY_move_old_minez = dY_move - 100;
                    }

                    // seek step factor depends on screen width
                    double i = 0.2;

                    // The factor depends on width: under 800 px it is 1.3, under 1300 px 0.3,
                    // under 2300 px 0.5, and otherwise 0.2. A 1080-pixel screen uses 0.3.
                    if (Size_W < 2300) {
                        i = 0.5;
                    }

                    if (Size_W < 1300) {
                        i = 0.3;
                    }

                    if (Size_W < 800) {
                        i = 1.3;
                    }

                    if (dX_move > dX_move_old_plus && !in_swipe_Y) {
                        in_swipe_X = true;
                        StateMovie = "M_X_Right";

                        // The step in ms is the finger's x position times the factor, applied on
                        // each move event past the threshold. At x = 600 on a 1080-pixel screen,
                        // each event seeks 180 ms ahead.
                        int i1 = (int) (dX_move * i);

                        long temp_SeekMySound = player.getCurrentPosition() + i1;

                        RelSeekMy.setVisibility(View.VISIBLE);
                        player.seekTo(temp_SeekMySound);
                        // The label shows the target position formatted by ChangeTime, not the
                        // size of the step.
                        TxtRelSeekMy.setText("+ " + ChangeTime(temp_SeekMySound));
                        HideControll();

                        // The thresholds slide 5 px right per event while below the screen width,
                        // so continued dragging keeps seeking.
                        if (dX_move_old_plus < Size_W) {
                            dX_move_old_plus += 5;
                            dX_move_old_minez += 5;
                        }
                    } else if (dX_move < dX_move_old_minez && !in_swipe_Y) {
                        in_swipe_X = true;
                        StateMovie = "M_X_Left";

                        int i1 = (int) (dX_move * i);

                        long temp_SeekMySound = player.getCurrentPosition() - i1;

                        RelSeekMy.setVisibility(View.VISIBLE);
                        player.seekTo(temp_SeekMySound);
                        TxtRelSeekMy.setText("- " + ChangeTime(temp_SeekMySound));
                        HideControll();

                        // The thresholds slide 5 px left per event while above 5, which lets a
                        // leftward drag keep seeking.
                        if (dX_move_old_minez > 5) {
                            dX_move_old_minez -= 5;
                            dX_move_old_plus -= 5;
                        }
                    }

                    // Each move event past a vertical threshold changes brightness or volume by
                    // one step through SetVolBrig: dragging down lowers it, dragging up raises it.
                    if (dY_move > dY_move_old_plus && !in_swipe_X) {
                        in_swipe_Y = true;
                        StateMovie = "M_Y_Down";

                        SetVolBrig();

                        if (dY_move_old_plus < Size_H) {
                            dY_move_old_plus += 5;
                            dY_move_old_minez += 5;
                        }

                    } else if (dY_move < dY_move_old_minez && !in_swipe_X) {
                        in_swipe_Y = true;
                        StateMovie = "M_Y_Up";

                        SetVolBrig();

                        if (dY_move_old_minez > 5) {
                            dY_move_old_minez -= 5;
                            dY_move_old_plus -= 5;
                        }
                    }


                    break;
                case MotionEvent.ACTION_UP:
                    // Lifting the finger hides all three overlays and ends the swipe.
                    RelBright.setVisibility(View.GONE);
                    RelSound.setVisibility(View.GONE);
                    RelSeekMy.setVisibility(View.GONE);

                    // Both levels are saved after any vertical swipe, even though only one
                    // changed, so the next onCreate restores them.
                    if (in_swipe_Y) {
                        if (VolSound >= 0) {
                            classes.SetConfig(my_shPref, "Sound", "" + VolSound);
                        }
                        if (VolBright >= 0) {
                            classes.SetConfig(my_shPref, "Brigh", "" + VolBright);
                        }
                    }

                    // A touch that never passed a threshold counts as a tap and brings up the
                    // player controls.
                    if (!in_swipe_X) {
                        if (!in_swipe_Y) {

                            playerView.setUseController(true);
                            playerView.showController();
                        }
                    }

                    in_swipe_X = false;
                    in_swipe_Y = false;

                    break;
                default:
                    return false;
            }
        }
        return true;

    }


    private void HideControll() {
        // Disabling the controller as well as hiding it stops a touch during a swipe from bringing
        // it back.
        playerView.hideController();
        playerView.setUseController(false);
    }


    private void SetVolBrig() {
        if (StateMovie == null) {
            StateMovie = "";
        }
        if (StateTouch == null) {
            StateTouch = "";
        }

        // The left half controls window brightness and the right half player volume. Each level
        // changes by 1 per call and stays within 0–100, so a value of 0 does not go lower and 100
        // does not go higher.
        if (StateTouch.equals("Left")) {
            HideControll();
            RelBright.setVisibility(View.VISIBLE);

            if (StateMovie.equals("M_Y_Down")) {
                if (VolBright > 0) {
                    VolBright -= 1;

                    TxtRelBright.setText(VolBright + "");

                    // For example, VolBright 42 gives a screenBrightness of 0.42, applied to the
                    // window at once.
                    layoutParams.screenBrightness = (float) VolBright / 100;
                    getWindow().setAttributes(layoutParams);
                }
            } else if (StateMovie.equals("M_Y_Up")) {
                if (VolBright < 100) {
                    VolBright += 1;

                    TxtRelBright.setText(VolBright + "");

                    layoutParams.screenBrightness = (float) VolBright / 100;
                    getWindow().setAttributes(layoutParams);
                }
            }
        } else if (StateTouch.equals("Right")) {
            HideControll();
            RelSound.setVisibility(View.VISIBLE);

            if (StateMovie.equals("M_Y_Down")) {
                if (VolSound > 0) {
                    VolSound -= 1;

                    TxtRelSound.setText(VolSound + "");

                    // For example, VolSound 75 gives a player volume of 0.75.
                    player.setVolume((float) VolSound / 100);
                    playerView.setPlayer(player);
                }
            } else if (StateMovie.equals("M_Y_Up")) {
                if (VolSound < 100) {
                    VolSound += 1;

                    TxtRelSound.setText(VolSound + "");

                    player.setVolume((float) VolSound / 100);
                    playerView.setPlayer(player);
                }
            }
        }
    }

    private String ChangeTime(long temp_CurrentPosition) {
        // The argument is in milliseconds. Integer division to whole seconds happens before the
        // division by 60.0, so this holds minutes. For example, 90,000 ms gives
        // 1.5 minutes and "1:30", and 5,400,000 ms gives 90 minutes, hour 1 and "1:30:0". No field
        // is zero-padded.
        double temp_time_min = (temp_CurrentPosition / 1000) / 60.0;
        long temp_hour = 0;
        long temp_sec = 0;
        long temp_minute = 0;
        String FinalTime;

        double temp_sec_new = 0;
        double temp_minute_new = 0;

        // Past 59 minutes the hour branch runs. For 5,430,000 ms (90.5 min): hour 1, the remainder
        // 30.5 minutes gives minute 30 and second 30, so "1:30:30". A value such as 59.5 minutes
        // takes this branch with hour 0 and prints "59:30".
        if (temp_time_min > 59) {
            temp_hour = (long) temp_time_min / 60;
            temp_minute_new = (temp_time_min / 60) - temp_hour;
            temp_minute_new = temp_minute_new * 60;
            temp_minute = Math.round(temp_minute_new * 60) / 60;

            temp_sec_new = (temp_minute_new - temp_minute) * 60;
            temp_sec = Math.round(temp_sec_new);
        } else {
            temp_minute = (long) temp_time_min;
            temp_sec_new = (temp_time_min - temp_minute) * 60;
            temp_sec = Math.round(temp_sec_new);
        }

        if (temp_hour == 0) {
            FinalTime = temp_minute + ":" + temp_sec;
        } else {
            FinalTime = temp_hour + ":" + temp_minute + ":" + temp_sec;
        }
        return FinalTime;
    }

    private void BackAndSaveTiem() {
        // The title key and file name default to "", and an empty one skips the save.
        if (Type_movie == null) {
            Type_movie = "";
        }
        if (Link_Id == null) {
            Link_Id = "";
        }

        // Saves only when the screen was opened with a non-empty "type_movie" and "Link_Id"; in
        // that case onCreate has already assigned my_shPref_time. The help flag is also set to
        // "F", and the activity finishes after 500 ms; without an id it finishes at once.
        if (!Type_movie.equals("") && !Link_Id.equals("")) {
            long currentPosition = player.getCurrentPosition();
            classes.SetTimePlayer(my_shPref_time, Link_Id.toString(), currentPosition + "");
            classes.SetConfig(my_shPref, "FirstShowHelp", "F");

            android.os.Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
        } else {
            finish();
        }
    }


}
