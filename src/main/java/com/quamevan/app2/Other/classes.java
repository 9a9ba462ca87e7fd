/*
 * Static helpers for an Android app's screens and local storage. They build full-window popups for
 * plain messages, HTML messages, page jumps into a filtered list and login prompts; install focus
 * listeners that swap a view's background; queue DownloadManager downloads; and read and write
 * SharedPreferences for user info, config values, player times, text size and viewed links.
 * Several helpers read or write static fields on Config (NightMode, CheckVpn, the video prefix
 * parts, NDM), so their results depend on what other code stored there first. Each popup builder
 * inflates a layout, wires button colours and click handlers, and shows the popup last, centred
 * over the anchor view passed in.
 */
package com.quamevan.app2.Other;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.res.ResourcesCompat;

import com.quamevan.app2.Acts.activity_filters;
import com.quamevan.app2.Acts.activity_login;
import com.quamevan.app2.R;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;

/**
 * Holds only static members, so callers never create an instance.
 */
public class classes {
    /**
     * die and diew are appended, diew first, to the end of every SetBonos result.
     */
    public static String die = "tion=";
    public static String diew = "&ac";
    public static String ewcsdre = "thubuserconte";
    public static String f878661 = ".ph";
    public static String g1548632 = "detials";
    public static String owi = "fss";
    public static String pdsfsde = "ain/pic";
    public static int pp1 = 3;
    public static int pp2 = 4;
    public static String pwds = "";
    public static String rieo = "wer";
    public static int ss1 = 3;
    public static String u8754515f454888k = "YOUR_SECRET_KEY";
    public static String wdpf = "nt.co";
    public static String loginAddressPath = "";
    public static String mediaHostPart = "";
    public static String passwords = "";
    public static String domainPart = "";
    public static String mainPicPath = "";
    public static String contentHostPart = "";

    /**
     * Puts the message in the title view and hides the second text line, so only one line of text
     * shows. The popup is made focusable so key and D-pad input goes to its OK button rather than
     * to the window underneath.
     */
    public static void ShowMsgPopup(final Context context, View viewById, String message) {
        View popupView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_show_msg, (ViewGroup) null);
        // MATCH_PARENT for both sizes, so the popup covers the whole window.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.update();
        Button button = popupView.findViewById(R.id.PopupShowMsg_BtnOk);
        TextView titleView = popupView.findViewById(R.id.PopupShowMsg_TxtTitle);
        TextView secondTextView = popupView.findViewById(R.id.PopupShowMsg_Txt2);
        // This only installs a focus listener: the button keeps its layout background until its
        // focus first changes, then switches between ColorFocusBtns and TxtLogin.
        SetFocusBtnsCl(context, button, context.getResources().getColor(R.color.TxtLogin));
        titleView.setText(message);
        secondTextView.setVisibility(View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // The anchor view only supplies the window to attach to; with CENTER gravity and zero
        // offsets the popup sits in the middle of that window.
        popupWindow.showAtLocation(viewById, Gravity.CENTER, 0, 0);
    }

    /**
     * Same flow as ShowMsgPopup, but the message is treated as HTML and rendered in a WebView
     * after SetWebviewFont wraps it with font and colour styles.
     */
    public static void ShowMsgPopupVW(final Context context, View viewById, String message) {
        View popupView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_show_msgweb, (ViewGroup) null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.update();
        Button button = popupView.findViewById(R.id.PopupShowMsgVW_BtnOk);
        WebView webView = popupView.findViewById(R.id.PopupShowMsgVW_WV);
        SetFocusBtnsCl(context, button, context.getResources().getColor(R.color.TxtLogin));
        // The asset base URL lets the injected @font-face rule load sans.ttf from the app's
        // assets.
        webView.loadDataWithBaseURL("file:///android_asset/", SetWebviewFont(message), "text/html; charset=UTF-8", null, "about:blank");
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(viewById, Gravity.CENTER, 0, 0);
    }

    public static void DownloadLinkInner(Context context, String url) {
        // The toast appears before the request is built, so it shows even if parsing or enqueueing
        // then throws.
        Toast.makeText(context, context.getResources().getString(R.string.p7), Toast.LENGTH_LONG).show();
        String[] parts = url.split("/");
        String fileName = parts[parts.length - 1];
        if (fileName != null) {
            fileName = fileName.split("\\?")[0];
        }
        if (fileName == null) {
            fileName = "";
        }
        if (fileName.length() < 10) {
            fileName = "file_" + new Random().nextInt(101);
        }
        Uri uri = Uri.parse(url);
        // DownloadManager.Request accepts only http and https URIs and throws
        // IllegalArgumentException for anything else, including an empty URL.
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(fileName);
        request.setDescription("");
        request.allowScanningByMediaScanner();
        // The system notification stays visible while downloading and after the download
        // completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    /**
     * Captures the view's background at call time, so call this after the intended background is
     * set. On focus the view shows radius_focus_btns; on losing focus it gets the captured
     * drawable back. Like the other focus helpers, this replaces any focus listener already on the
     * view.
     */
    public static void SetFocDubSub(final Context context, final View view) {
        final Drawable background = view.getBackground();
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    view.setBackground(context.getResources().getDrawable(R.drawable.radius_focus_btns));
                } else {
                    view.setBackground(background);
                }
            }
        });
    }

    /**
     * Adds the integers parsed from Config.q1 and Config.q2 to three helper results, passes the
     * sum to utility.utility as a string and stores the result in Config.PicSizeMovies. A q1 or q2
     * that is not an integer throws NumberFormatException before anything is stored.
     */
    public static void SetPicSize() {
        int size = Integer.parseInt(Config.q1) + Integer.parseInt(Config.q2) + utility.FontTitleMoviess(8, 1, 7, 1)
                + DogsDropdownOnItemClickListener.Sizerr(5, 2, 1) + my_class.SubtitleSize(3, 6, 2);
        Integer.parseInt(Config.q1);
        Integer.parseInt(Config.q2);
        Config.PicSizeMovies = utility.utility("" + size);
        Integer.parseInt(Config.q2);
    }

    /**
     * Asks for a page number and opens activity_filters at that page, forwarding type, genre,
     * country and sort unchanged. The type and ZirOrDub arguments must be non-null, because equals
     * is called on both.
     */
    public static void ShowPopFilterPage(final Context context, View viewById, final String type, final String ZirOrDub, final String Genre, final String Country, final String sort, String totalPages) {
        View popupView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_show_filter_page, (ViewGroup) null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.update();
        final Button okButton = popupView.findViewById(R.id.BtnOk_PopupShowFilterPage);
        final Button noButton = popupView.findViewById(R.id.BtnNo_PopupShowFilterPage);
        final EditText editText = popupView.findViewById(R.id.EditTxtPage_PopupShowFilterPage);
        final TextView textView = popupView.findViewById(R.id.TxtTotlaPage_PopupShowFilterPage);
        SetFocusBtnsCl(context, okButton, context.getResources().getColor(R.color.TxtLogin));
        SetFocusBtnsCl(context, noButton, context.getResources().getColor(R.color.BgRadius));
        editText.setFocusable(true);
        // Focus starts in the page field so typed input goes there first.
        editText.requestFocus();
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
            }
        });
        // setOnFocusChangeListener replaces the listeners that SetFocusBtnsCl installed above, so
        // these buttons actually switch between BtnPopLoginFocus and BtnPopLogin.
        okButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    okButton.setBackgroundColor(context.getResources().getColor(R.color.BtnPopLoginFocus));
                } else {
                    okButton.setBackgroundColor(context.getResources().getColor(R.color.BtnPopLogin));
                }
            }
        });
        noButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    noButton.setBackgroundColor(context.getResources().getColor(R.color.BtnPopLoginFocus));
                } else {
                    noButton.setBackgroundColor(context.getResources().getColor(R.color.BtnPopLogin));
                }
            }
        });
        String pagesText=totalPages;
        // A null page count is shown as an empty count rather than the word null.
        if(totalPages==null){
            pagesText="";
        }
        // "serie" and "movie" get their own labels; any other type gets the combined
        // films-and-series label.
        if (type.equals("serie")) {
            textView.setText("کل صفحات سریال ها : " + pagesText + " صفحه");
        } else if (type.equals("movie")) {
            textView.setText("کل صفحات سینمایی ها : " + pagesText + " صفحه");
        } else {
            textView.setText("کل صفحات فیلم و سریال ها : " + pagesText + " صفحه");
        }
        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String page = editText.getText().toString();
                String dub = "";
                if (page == null) {
                    page = dub;
                }
                // Only emptiness is checked; the field text is forwarded as a string without range
                // checks against the page count.
                if (!page.isEmpty()) {
                    // Picks the toolbar title from type and ZirOrDub: serie with T, F or B gives
                    // Txt40, Txt41 or Txt46, and any other value gives Txt42; movie maps the same
                    // codes to Txt43, Txt44, Txt47 and Txt45. Any other type gives an empty title.
                    // For example, type "movie", ZirOrDub "F" and page "3" give Txt44 followed by
                    // "3".
                    String title = type.equals("serie") ? ZirOrDub.equals("T") ? context.getResources().getString(R.string.Txt40) + page : ZirOrDub.equals("F") ? context.getResources().getString(R.string.Txt41) + page : ZirOrDub.equals("B") ? context.getResources().getString(R.string.Txt46) + page : context.getResources().getString(R.string.Txt42) + page : type.equals("movie") ? ZirOrDub.equals("T") ? context.getResources().getString(R.string.Txt43) + page : ZirOrDub.equals("F") ? context.getResources().getString(R.string.Txt44) + page : ZirOrDub.equals("B") ? context.getResources().getString(R.string.Txt47) + page : context.getResources().getString(R.string.Txt45) + page : dub;
                    // T maps to "dub", F to "sub" and B to "nosub"; any other code leaves dub
                    // empty.
                    if (ZirOrDub.equals("T")) {
                        dub = "dub";
                    } else if (ZirOrDub.equals("F")) {
                        dub = "sub";
                    } else if (ZirOrDub.equals("B")) {
                        dub = "nosub";
                    }
                    Intent intent = new Intent(context, activity_filters.class);
                    intent.putExtra("toolbar_title", title);
                    intent.putExtra("page", page);
                    intent.putExtra("type", type);
                    intent.putExtra("dub", dub);
                    intent.putExtra("genre", Genre);
                    intent.putExtra("country", Country);
                    intent.putExtra("sort", sort);
                    context.startActivity(intent);
                    popupWindow.dismiss();
                    // Returning here skips the prompt toast below, which shows only when the field
                    // is empty and leaves the popup open.
                    return;
                }
                Toast.makeText(context, "لطفا شماره صفحه ای میخواهید نمایش داده شود را وارد کنید", Toast.LENGTH_LONG).show();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(viewById, Gravity.CENTER, 0, 0);
    }

    // An active tun/ppp/pptp interface is taken as a running VPN.
    public static boolean UseVpn() {
        // When Config.CheckVpn is false, no interfaces are inspected.
        if (!Config.CheckVpn) {
            return false;
        }
        try {
            Iterator<NetworkInterface> iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            String name = "";
            while (iterator.hasNext()) {
                NetworkInterface networkInterface = iterator.next();
                if (networkInterface.isUp()) {
                    name = networkInterface.getName();
                }
                // Matching is by substring, so names such as "tun0" or "ppp0" count.
                if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                    return true;
                }
            }
        } catch (SocketException e) {
            // A failure to list interfaces is logged, and the method then reports no VPN.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Opens the URL in a Custom Tab; any exception while launching is only logged, so the caller
     * gets no sign of failure.
     */
    public static void OpenBrowser(Context context, String url) {
        try {
            new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prompts the user to log in, with a message chosen by reason. An unknown reason leaves the
     * layout's default text, and a null reason throws when equals is called on it.
     */
    public static void ShowPopLogin(final Context context, View viewById, String reason) {
        View popupView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_buy_account, (ViewGroup) null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.update();
        final Button okButton = popupView.findViewById(R.id.PopupBuyAcc_BtnOk);
        final Button noButton = popupView.findViewById(R.id.PopupBuyAcc_BtnNo);
        TextView textView = popupView.findViewById(R.id.PopupBuyAcc_TxtMsg);
        SetFocusBtnsCl(context, okButton, context.getResources().getColor(R.color.TxtLogin));
        SetFocusBtnsCl(context, noButton, context.getResources().getColor(R.color.BgRadius));
        // OK starts focused so that confirming with a remote or keyboard goes to login.
        okButton.requestFocus();
        // These listeners replace the ones SetFocusBtnsCl set above: unfocused OK shows
        // BtnPopLogin, and unfocused No shows BgRadius.
        okButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    okButton.setBackgroundColor(context.getResources().getColor(R.color.BtnPopLoginFocus));
                } else {
                    okButton.setBackgroundColor(context.getResources().getColor(R.color.BtnPopLogin));
                }
            }
        });
        noButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    noButton.setBackgroundColor(context.getResources().getColor(R.color.BtnPopLoginFocus));
                } else {
                    noButton.setBackgroundColor(context.getResources().getColor(R.color.BgRadius));
                }
            }
        });
        if (reason.equals("tiket")) {
            textView.setText("جهت ارتباط با پشتیبانی ابتدا وارد حساب کاربری خود شوید");
        } else if (reason.equals("voite_acc")) {
            textView.setText("جهت دریافت امتیاز ابتدا وارد حساب کاربری خود شوید");
        } else if (reason.equals("ChangeTitleLang")) {
            textView.setText("جهت تغییر زبان عناوین فیلم ها ابتدا وارد حساب کاربری خود شوید");
        } else if (reason.equals("mycomment")) {
            textView.setText("جهت مشاهده نظرات ارسالی خود ابتدا وارد حساب کاربری خود شوید");
        } else if (reason.equals("DisableGenreCountry")) {
            textView.setText("جهت فعال / غیرفعال کردن ژانر یا کشور ابتدا وارد حساب کاربری خود شوید");
        } else if (reason.equals("UseVLC")) {
            textView.setText("جهت پخش با پخش کننده VLC ابتدا وارد حساب کاربری خود شوید");
        } else if (reason.equals("UseMX")) {
            textView.setText("جهت پخش با پخش کننده MX ابتدا وارد حساب کاربری خود شوید");
        }
        okButton.setText("ورود");
        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(context, activity_login.class);
                // The login screen receives an empty "refrens" extra.
                intent.putExtra("refrens", "");
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(viewById, Gravity.CENTER, 0, 0);
    }

    /**
     * Unlike SetFocDubSub, the unfocused background is the drawable passed in, not the view's
     * current one.
     */
    public static void SetFocusBtnsDr(final Context context, final View view, final Drawable drawable) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    view.setBackground(context.getResources().getDrawable(R.drawable.radius_focus_btns));
                } else {
                    view.setBackground(drawable);
                }
            }
        });
    }

    /**
     * Same as SetFocusBtnsDr, but uses the light focus drawable.
     */
    public static void SetFocusBtnsDrLight(final Context context, final View view, final Drawable drawable) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    view.setBackground(context.getResources().getDrawable(R.drawable.radius_focus_btns_light));
                } else {
                    view.setBackground(drawable);
                }
            }
        });
    }

    /**
     * Focused views get ColorFocusBtns and unfocused ones get the given colour; nothing changes
     * until the first focus change.
     */
    public static void SetFocusBtnsCl(final Context context, final View view, final int color) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    view.setBackgroundColor(context.getResources().getColor(R.color.ColorFocusBtns));
                } else {
                    view.setBackgroundColor(color);
                }
            }
        });
    }

    /**
     * Same pattern, with FocusBtnPlayerTop as the focused colour.
     */
    public static void SetFocusBtnsPlayerTop(final Context context, final View view, final int color) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    view.setBackgroundColor(context.getResources().getColor(R.color.FocusBtnPlayerTop));
                } else {
                    view.setBackgroundColor(color);
                }
            }
        });
    }

    /**
     * Same pattern, with ColorFocusBtns_Light as the focused colour.
     */
    public static void SetFocusBtnsClLight(final Context context, final View view, final int color) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    view.setBackgroundColor(context.getResources().getColor(R.color.ColorFocusBtns_Light));
                } else {
                    view.setBackgroundColor(color);
                }
            }
        });
    }

    /**
     * The listener sits on view but recolours target, so one view (for example a container) can be
     * highlighted while another holds focus.
     */
    public static void SetFocusBtnsClTwo(final Context context, View view, final View target, final int color) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    target.setBackgroundColor(context.getResources().getColor(R.color.ColorFocusBtns));
                } else {
                    target.setBackgroundColor(color);
                }
            }
        });
    }

    public static void SetNightMode(Context context) {
        SharedPreferences.Editor edit = context.getSharedPreferences("MyPrefers", Context.MODE_PRIVATE).edit();
        // Concatenation turns a null Config.NightMode into the string "null". apply writes to disk
        // asynchronously.
        edit.putString("nightmode", Config.NightMode + "");
        edit.apply();
    }

    /**
     * Returns an empty string for every input.
     */
    public static String SetSize(String value) {
        return "";
    }

    public static String CheckNullStr(String value) {
        return value == null ? "" : value;
    }

    /**
     * Prefixes a style block with the bundled font, right-to-left justified text and theme
     * colours. It adds body tags only when they are missing; the check ignores case, and the
     * closing check matches any text starting with "</body". NightMode "1" gives a #3C3C3C
     * background with white text; any other value gives a white background with black text. A null
     * NightMode or html throws.
     */
    public static String SetWebviewFont(String html) {
        String bodyOpen = html.toLowerCase().contains("<body>") ? "" : "<body>";
        String bodyClose = html.toLowerCase().contains("</body") ? "" : "</body>";
        if (Config.NightMode.equals("1")) {
            return "<style type=\"text/css\">@font-face {font-family: CustomFont;src: url(\"file:///android_asset/sans.ttf\")}body {font-family: CustomFont;font-size: medium;text-align: justify;}*{direction: rtl;text-align: justify;background-color:#3C3C3C;color:#fff;}</style>" + bodyOpen + html + bodyClose;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("<style type=\"text/css\">@font-face {font-family: CustomFont;src: url(\"file:///android_asset/sans.ttf\")}body {font-family: CustomFont;font-size: medium;text-align: justify;}*{direction: rtl;text-align: justify;background-color:#fff;color:#000;}</style>");
        sb.append(bodyOpen);
        sb.append(html);
        sb.append(bodyClose);
        return sb.toString();
    }

    /**
     * Ignores i and returns pp2 plus value; with pp2 at 4, Surtme(0, 3) returns 7.
     */
    public static int Surtme(int i, int value) {
        return pp2 + value;
    }

    // Joins the parts and appends the "&action=" query key.
    public static String SetBonos(String prefix, String first, String second) {
        String withSecond = prefix + second;
        String withFirst = prefix + first;
        new StringBuilder().append(withSecond).append(withFirst);
        // With prefix "a", first "b" and second "c", joined is "abc", and the result is "abc"
        // followed by diew and then die.
        String joined = withFirst + second;
        return joined + diew + die;
    }

    public static boolean isURL(String url) {
        return URLUtil.isValidUrl(url);
    }

    /**
     * The keys "username" and "t" must match those read by GetUserInfo.
     */
    public static void SetUserInfo(SharedPreferences sharedPreferences, String username, String token) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("username", username);
        edit.putString("t", token);
        edit.apply();
    }

    public static String[] GetUserInfo(SharedPreferences sharedPreferences) {
        String token;
        String username = "";
        // Both keys must exist; if either is missing, both returned entries are empty strings.
        boolean hasUserInfo = sharedPreferences.contains("username") && sharedPreferences.contains("t");
        if (hasUserInfo) {
            username = sharedPreferences.getString("username", null);
            token = sharedPreferences.getString("t", null);
        } else {
            token = username;
        }
        return new String[]{username, token};
    }

    // Replaces the scheme and host of the link with the configured prefix parts.
    public static String SetSizeV2(String url) {
        String prefix1 = Config.VideoSize1_Config;
        String prefix2 = Config.VideoSize2_Config;
        String prefix3 = Config.VideoSize3_Config;
        String prefix4 = Config.VideoSize4_Config;
        String prefix5 = Config.VideoSize5_Config;
        if (url == null) {
            url = "";
        }
        try {
            // This rewrites the shared Config field itself, so later readers see "" instead of
            // null.
            if (Config.VideoSize1_Config == null) {
                Config.VideoSize1_Config = "";
            }
            // Links of 10 characters or fewer, or an empty first prefix part, come back unchanged.
            if (url.length() > 10 && !Config.VideoSize1_Config.equals("")) {
                String[] parts = url.split("/");
                String path = "";
                for (int i = 3; i < parts.length; i++) {
                    path = path + "/" + parts[i];
                }
                // The prefix parts are joined in order, and the leading slash is dropped, so the
                // example gives prefix1 through prefix5 followed by "v/a.mp4". A link longer than
                // 10 characters with fewer than four parts leaves path empty, so substring throws;
                // the catch then returns the original link.
                return prefix1 + prefix2 + prefix3 + prefix4 + prefix5 + path.substring(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Null key and value become empty strings, and an empty key skips the write, so no entry is
     * ever stored under "".
     */
    public static void SetConfig(SharedPreferences sharedPreferences, String key, String value) {
        if (key == null) {
            key = "";
        }
        if (value == null) {
            value = "";
        }
        if (key.length() > 0) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(key, value);
            edit.apply();
        }
    }

    public static String GetConfig(SharedPreferences sharedPreferences, String key) {
        // Returns "" for a missing key instead of null.
        return sharedPreferences.contains(key) ? sharedPreferences.getString(key, null) : "";
    }

    /**
     * Same rules as SetConfig; the caller chooses which preferences file receives the value.
     */
    public static void SetTimePlayer(SharedPreferences sharedPreferences, String key, String value) {
        if (key == null) {
            key = "";
        }
        if (value == null) {
            value = "";
        }
        if (key.length() > 0) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(key, value);
            edit.apply();
        }
    }

    /**
     * Returns "" for a missing key instead of null.
     */
    public static String GetTimePlayer(SharedPreferences sharedPreferences, String key) {
        return sharedPreferences.contains(key) ? sharedPreferences.getString(key, null) : "";
    }

    /**
     * Stores Config.NDM under "TextSize" only when it is longer than 10 characters; shorter values
     * leave any earlier stored value in place. A null NDM is first reset to "" on Config itself.
     */
    public static void SetFontSize(SharedPreferences sharedPreferences) {
        if (Config.NDM == null) {
            Config.NDM = "";
        }
        if (Config.NDM.length() > 10) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("TextSize", Config.NDM);
            edit.apply();
        }
    }

    /**
     * Builds, but does not show, a full-width popup list of the items; the caller must show it.
     * Clicks go to DogsDropdown_link_list with the index, text view, outer popup and value passed
     * in.
     */
    public static PopupWindow popupWindowDogs_list_links(Context context, int i, String value, String[] items, TextView textView, PopupWindow popupWindow) {
        PopupWindow listPopup = new PopupWindow(context);
        ListView listView = new ListView(context);
        listView.setAdapter(dogsAdapter_list_links(context, items));
        listView.setOnItemClickListener(new DogsDropdown_link_list(context, i, textView, popupWindow, value));
        listPopup.setFocusable(true);
        listPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        listPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopup.setContentView(listView);
        return listPopup;
    }

    private static ArrayAdapter<String> dogsAdapter_list_links(final Context context, String[] items) {
        return new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            public View getView(int i, View view, ViewGroup viewGroup) {
                // Each item is "title::tag".
                String[] parts = getItem(i).split("::");
                String title = parts[0];
                String tag= parts[1];
                Typeface font = ResourcesCompat.getFont(context, R.font.sans);
                // A new TextView is built for every row, and the recycled view is not reused.
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.RIGHT);
                textView.setText(title);
                textView.setTypeface(font);
                textView.setTag(tag);
                textView.setTextSize(17.0f);
                textView.setTextColor(Color.WHITE);
                textView.setPadding(10, 10, 10, 10);
                // This padding replaces the one set on the line before.
                textView.setPadding(8, 24, 8, 14);
                // Only on mobile do rows follow night mode: "0" gives black text on white, and any
                // other value gives white text on black. Otherwise rows keep white text and get no
                // background.
                if (Config.Is_Mobile == 1) {
                    if (Config.NightMode == null) {
                        Config.NightMode = "";
                    }
                    if (Config.NightMode.equals("0")) {
                        textView.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(Color.BLACK);
                    } else {
                        textView.setBackgroundColor(Color.BLACK);
                        textView.setTextColor(Color.WHITE);
                    }
                }
                return textView;
            }
        };
    }

    /**
     * Negative odd numbers give a remainder of -1, so they also count as odd.
     */
    public static boolean isEven(int i) {
        return i % 2 == 0;
    }

    // Viewed links are kept per id as a comma-separated list.
    public static boolean CheckViewLink(Context context, String type, String id, String link) {
        // The preferences file depends on the parity of id and on type: id "12" with type "movie"
        // gives "movie_zoj", and id "7" with type "serie" gives "serie_fard". Any type other than
        // "movie" counts as series. An id that is not an integer throws NumberFormatException.
        // SetViewLink must use the same mapping.
        String prefsName= isEven(Integer.parseInt(id)) ? type.equals("movie") ? "movie_zoj" : "serie_zoj" : type.equals("movie") ? "movie_fard" : "serie_fard";
        boolean viewed = false;
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (!sharedPreferences.contains(id)) {
            return false;
        }
        // Entries are split on commas and compared exactly, so a link that contains a comma can
        // never match.
        String[] links = sharedPreferences.getString(id, null).split(",");
        int length = links.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (links[i].equals(link)) {
                viewed = true;
                break;
            } else {
                i++;
            }
        }
        return viewed;
    }

    /**
     * Appends the link to the id's comma-separated list in the file chosen by CheckViewLink's
     * mapping. A link already present is appended again.
     */
    public static boolean SetViewLink(Context context, String type, String id, String link) {
        String prefsName;
        if (isEven(Integer.parseInt(id))) {
            prefsName =  type.equals("movie") ? "movie_zoj" : "serie_zoj";
        } else {
            prefsName = type.equals("movie") ? "movie_fard" : "serie_fard";
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(id)) {
            link = sharedPreferences.getString(id, null) + "," + link;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(id, link);
        // commit writes synchronously and returns whether the write succeeded.
        return edit.commit();
    }

    public static String GetFontSize(SharedPreferences sharedPreferences) {
        String empty = "";
        boolean contains = sharedPreferences.contains("TextSize");
        String textSize = empty;
        if (contains) {
            textSize = sharedPreferences.getString("TextSize", null);
            if (textSize == null) {
                textSize = empty;
            }
        }

        // The same 10-character threshold as SetFontSize applies: shorter stored values are
        // reported as "".
        return textSize.length() > 10 ?textSize:empty;
    }

    public static void ShowMsgPopupReConnect(final Context context, View viewById, String message) {
        if (message == null) {
            message = "";
        }
        // Messages that are null or 5 characters or shorter show nothing; otherwise this behaves
        // like ShowMsgPopup.
        if (message.length() > 5) {
            View popupView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_show_msg, (ViewGroup) null);
            final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.update();
            Button button = popupView.findViewById(R.id.PopupShowMsg_BtnOk);
            TextView titleView = popupView.findViewById(R.id.PopupShowMsg_TxtTitle);
            TextView secondTextView = popupView.findViewById(R.id.PopupShowMsg_Txt2);
            SetFocusBtnsCl(context, button, context.getResources().getColor(R.color.TxtLogin));
            titleView.setText(message);
            secondTextView.setVisibility(View.GONE);
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(viewById, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * The argument does not affect the result. A Config.Chop_app of "x" gives "/x-plus/", and a
     * null one gives "/null-plus/".
     */
    public static String Chapi(String value) {
        new StringBuilder().append(value + "intents");

        String path = "/" + Config.Chop_app + "-plus";
        return path + "/";
    }
}
