package com.quamevan.app2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quamevan.app2.Acts.activity_main;
import com.quamevan.app2.Acts.activity_send_tiket;
import com.quamevan.app2.Acts.activity_show_tiket;
import com.quamevan.app2.Acts.activity_splash;
import com.quamevan.app2.Acts.activity_tikets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** Support tickets: the drawer's Support row, the paged list, a thread, a new ticket and an answer. */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.closeAll();
        server.stop();
    }

    private static activity_main startMain(String user, String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefers", 0).edit()
                .putString("username", user).putString("t", token).commit();
        TestSupport.launch(activity_splash.class, new Intent());
        Activity main = TestSupport.follow(15000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // whatever the home tab started on its own
        }
        return (activity_main) main;
    }

    private static Activity openTikets(activity_main main) {
        main.findViewById(R.id.DrMenu_RelSupport).performClick();
        Activity list = TestSupport.follow(5000);
        assertTrue(list instanceof activity_tikets);
        return list;
    }

    /** The row at pos as the list's own adapter binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView rv, int pos) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String popupTitle() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? "" : text(popup.getContentView(), R.id.PopupShowMsg_TxtTitle);
    }

    /** Taps send and waits for the reply popup (the post goes out 2 s later); returns its text. */
    private static String send(Activity sendTiket, String expected) {
        sendTiket.findViewById(R.id.LinBtnSubmit_ActSendTiket).performClick();
        TestSupport.pumpUntil(() -> popupTitle().equals(expected), 10000);
        return popupTitle();
    }

    private static Activity okToLeave() {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.PopupShowMsg_BtnOk).performClick();
        return TestSupport.follow(5000);
    }

    private static RecyclerView loaded(Activity a, int recyclerId, int rows) {
        RecyclerView rv = a.findViewById(recyclerId);
        TestSupport.pumpUntil(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return rv.getAdapter().getItemCount() == rows && rv.getAdapter().getItemViewType(rows - 1) == 1;
        }, 20000);
        return rv;
    }

    @Test
    public void listPagesToTheEndAThreadOpensAndAnOpenTicketIsAnswered() throws Exception {
        JSONArray tikets = server.db.getJSONArray("tikets");
        for (int i = 3; i <= 13; i++) {
            tikets.put(new JSONObject().put("id", "" + i).put("user_name", "09120000001").put("tit", "تیکت " + i).put("des", "متن " + i)
                    .put("sal", "2024-04-01").put("StateOpen", "T").put("msgs", new JSONArray()));
        }
        Activity list = openTikets(startMain("09120000001", "tk09120000001a1b2c3d4"));

        // three pages of six: the newest first, the seed's two oldest last
        RecyclerView rv = loaded(list, R.id.Recycler_ActTiketss, 13);
        assertEquals("تیکت ۱۳", text(row(rv, 0), R.id.ItemListTikets_TxtTiketTitle));
        assertEquals("در انتظار پاسخ", text(row(rv, 0), R.id.ItemListTikets_TxtStateOpen));
        assertEquals("حساب کاربری", text(row(rv, 11), R.id.ItemListTikets_TxtTiketTitle));
        assertEquals("بسته شده", text(row(rv, 11), R.id.ItemListTikets_TxtStateOpen));
        assertEquals("پاسخ داده شده", text(row(rv, 12), R.id.ItemListTikets_TxtStateOpen));

        // a closed ticket's thread: the messages, no reply controls
        row(rv, 11).findViewById(R.id.ItemListTikets_MainRel).performClick();
        Activity closed = TestSupport.follow(5000);
        assertTrue(closed instanceof activity_show_tiket);
        RecyclerView thread = loaded(closed, R.id.Recycler_ActShowTikets, 2);
        assertEquals("چطور اشتراک بخرم؟", text(row(thread, 0), R.id.TxtDes_ItemTiket));
        assertEquals("پشتیبان", text(row(thread, 1), R.id.TxtUserName_ItemTiket));
        assertEquals(View.GONE, closed.findViewById(R.id.LinBtnSendAnswer_ActShowTiket).getVisibility());
        assertTrue(((FloatingActionButton) closed.findViewById(R.id.FloatSendTiket_ActShowTiket)).isOrWillBeHidden());
        assertEquals(View.VISIBLE, closed.findViewById(R.id.TxtMsgCloseTiket_ActShowTiket).getVisibility());

        // an open ticket: answer it, an empty answer refused first, then back to its thread
        row(rv, 12).findViewById(R.id.ItemListTikets_LinBtnView).performClick();
        Activity open = TestSupport.follow(5000);
        loaded(open, R.id.Recycler_ActShowTikets, 2);
        assertEquals(View.VISIBLE, open.findViewById(R.id.LinBtnSendAnswer_ActShowTiket).getVisibility());
        open.findViewById(R.id.LinBtnSendAnswer_ActShowTiket).performClick();
        Activity answer = TestSupport.follow(5000);
        assertTrue(answer instanceof activity_send_tiket);
        for (int category : new int[]{R.id.TxtReqFilm_AST, R.id.TxtAcc_AST, R.id.TxtProblem_AST, R.id.TxtOther_AST}) {
            assertFalse(answer.findViewById(category).isShown());
        }
        answer.findViewById(R.id.LinBtnSubmit_ActSendTiket).performClick();
        assertEquals(answer.getString(R.string.Txt351), popupTitle());
        ((EditText) answer.findViewById(R.id.EditTxtDes_ActSendTiket)).setText("با کیفیت دیگر درست شد");
        send(answer, "پاسخ شما ثبت شد");
        Activity back = okToLeave();
        assertTrue(back instanceof activity_show_tiket);
        assertEquals("1", back.getIntent().getStringExtra("id"));
        assertEquals("با کیفیت دیگر درست شد", text(row(loaded(back, R.id.Recycler_ActShowTikets, 3), 2), R.id.TxtDes_ItemTiket));
    }

    @Test
    public void newTicketInEachCategoryAndItsChecks() throws Exception {
        activity_main main = startMain("09120000001", "tk09120000001a1b2c3d4");
        Activity list = openTikets(main);
        int[] categories = {R.id.TxtReqFilm_AST, R.id.TxtAcc_AST, R.id.TxtProblem_AST, R.id.TxtOther_AST};
        int[] titles = {R.string.Txt346, R.string.Txt347, R.string.Txt348, R.string.Txt349};
        for (int i = 0; i < categories.length; i++) {
            loaded(list, R.id.Recycler_ActTiketss, 2 + i);
            list.findViewById(R.id.LinBtnNewTiket_ActTikets).performClick();
            Activity send = TestSupport.follow(5000);
            assertTrue(send instanceof activity_send_tiket);
            assertEquals(server.db.getJSONObject("tiket").getString("mg_in_send_tiket"), ((TextView) send.findViewById(R.id.TxtMsgAll_AST)).getText().toString());
            ((EditText) send.findViewById(R.id.EditTxtDes_ActSendTiket)).setText("متن تیکت " + i);
            if (i == 0) {
                send.findViewById(R.id.LinBtnSubmit_ActSendTiket).performClick();
                assertEquals(send.getString(R.string.Txt350), popupTitle());
            }
            send.findViewById(categories[i]).performClick();
            send(send, "تیکت شما ثبت شد و به زودی پاسخ داده می شود");
            list = okToLeave();
            assertTrue(list instanceof activity_tikets);
            RecyclerView rv = loaded(list, R.id.Recycler_ActTiketss, 3 + i);
            assertEquals(list.getString(titles[i]), text(row(rv, 0), R.id.ItemListTikets_TxtTiketTitle));
        }

        // film requests closed by the server: the category is refused with its message
        server.db.getJSONObject("tiket").put("allow_req_film", "F");
        list.onBackPressed();
        list = openTikets(main);
        loaded(list, R.id.Recycler_ActTiketss, 6);
        list.findViewById(R.id.LinBtnNewTiket_ActTikets).performClick();
        Activity send = TestSupport.follow(5000);
        send.findViewById(R.id.TxtReqFilm_AST).performClick();
        assertEquals(server.db.getJSONObject("tiket").getString("allow_req_film_msg"), popupTitle());
        ((EditText) send.findViewById(R.id.EditTxtDes_ActSendTiket)).setText("فیلم تازه");
        send.findViewById(R.id.LinBtnSubmit_ActSendTiket).performClick();
        assertEquals(send.getString(R.string.Txt350), popupTitle());

        // the screen is left while the ticket is on its way: its reply shows no popup there
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        send.findViewById(R.id.TxtOther_AST).performClick();
        send.findViewById(R.id.LinBtnSubmit_ActSendTiket).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        send.onBackPressed();
        TestSupport.pumpUntil(() -> !wait.isShowing(), 10000);
        assertSame(before, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
