package com.quamevan.app2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Acts.activity_detials_video;
import com.quamevan.app2.Acts.activity_main;
import com.quamevan.app2.Acts.activity_splash;
import com.quamevan.app2.Other.Config;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Steps the title tests share: starting the app as a guest or a user, opening a title, reading popups and rows. */
final class TitleSteps {
    private TitleSteps() {
    }

    /**
     * Starts the app through the splash as a guest (user null) or with the stored user and token,
     * as a fresh process would hold Config, and returns activity_main once it is up.
     */
    static activity_main startAs(String user, String token) {
        android.content.SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefers", 0).edit();
        if (user == null) {
            prefs.remove("username").remove("t").commit();
        } else {
            prefs.putString("username", user).putString("t", token).commit();
        }
        Config.user_name_Config = "";
        Config.token_Config = "";
        Config.name_Config = "";
        Config.StateAcc_Config = "";
        Config.LoginState = "";
        Config.tapcell_count_show_video_int = 0;
        TestSupport.launch(activity_splash.class, new Intent());
        Activity main = TestSupport.follow(15000);
        assertTrue(main instanceof activity_main);
        TestSupport.pump(200);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // what the home screen started on its own
        }
        return (activity_main) main;
    }

    /** Opens a title as its card does (videoid, title, poster, what) and waits for its details. */
    static activity_detials_video openTitle(String videoid, String title, String poster, String what) {
        Intent card = new Intent(RuntimeEnvironment.getApplication(), activity_detials_video.class)
                .putExtra("videoid", videoid).putExtra("title", title).putExtra("poster", poster).putExtra("what", what);
        activity_detials_video details = TestSupport.launch(activity_detials_video.class, card);
        TestSupport.pumpUntil(() -> details.findViewById(R.id.ProgBtn3).getVisibility() == View.GONE, 15000);
        return details;
    }

    static Intent nextStarted() {
        TestSupport.pumpUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The message of the latest login/buy popup. */
    static String popupText() {
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        return ((TextView) popup.getContentView().findViewById(R.id.PopupBuyAcc_TxtMsg)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int count(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    /** The row at pos, bound by the list's own adapter as the list would bind it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView list, int pos) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    static String rowText(RecyclerView list, int pos, int id) {
        return ((TextView) row(list, pos).findViewById(id)).getText().toString();
    }
}
