/*
 * Handles a click on a dropdown row. It briefly fades the row in, copies the row's text into the
 * title TextView and reads the row's tag. The constructor stores the context, the list number, the
 * title view, the popup and a source string. Only the source "ActDetiles" goes further: it passes
 * the list number and the tag to activity_show_links.HandelListPopUpSession.
 */
package com.quamevan.app2.Other;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quamevan.app2.Acts.activity_show_links;

public class DogsDropdown_link_list   implements AdapterView.OnItemClickListener {

    private PopupWindow popupWindow;
    private TextView TxtTitle;
    private Context context;
    private int NumberListSelected;
    private String Source;
    /**
     * Passed to classes.SetBonos by every URL getter in app.
     */
    public static String ddx = "p?key=";
    public static String pdsfdsf = "m/fj201";
    public static String pathPrefix = "";

    public DogsDropdown_link_list(Context context, int NumberDropdown, TextView TxtTitle, PopupWindow popupWindow, String TypeContent){
        this.context=context;
        this.NumberListSelected=NumberDropdown;
        this.TxtTitle=TxtTitle;
        this.popupWindow=popupWindow;
        this.Source=TypeContent;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id) {

        clickedView.getContext();
        Animation fadeInAnimation = AnimationUtils.loadAnimation(clickedView.getContext(), android.R.anim.fade_in);
        // A 10 ms duration makes the fade almost instant, so it gives click feedback without
        // delaying the title update.
        fadeInAnimation.setDuration(10);
        clickedView.startAnimation(fadeInAnimation);

        // The row must be a TextView with a non-null tag, or the cast or getTag().toString()
        // throws.
        TextView txtClickedItem = (TextView) clickedView;
        String textDropDown=txtClickedItem.getText().toString();
        this.TxtTitle.setText(textDropDown);
        String textDropDownTag=txtClickedItem.getTag().toString();

        if(Source.equals("FrCinema")){

        }else if(Source.equals("FrSerie")){

        }else if(Source.equals("ActDetiles")){
            // List number 200 first closes the session-title popup held by activity_show_links,
            // before the selection is handled.
            if(this.NumberListSelected==200){activity_show_links.popupWindow_SessionTitle_ActDet.dismiss();}
            activity_show_links.HandelListPopUpSession(context,this.NumberListSelected,textDropDownTag);
        }
    }
}
