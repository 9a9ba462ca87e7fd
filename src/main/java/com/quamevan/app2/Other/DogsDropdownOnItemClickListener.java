package com.quamevan.app2.Other;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.TextView;

import com.quamevan.app2.Acts.activity_filters;

/**
 * Shared click handler for all filter dropdowns. NumberListSelected on the activity says which
 * popup is open, so it must be set before that popup is shown.
 */
public class DogsDropdownOnItemClickListener implements AdapterView.OnItemClickListener {
    public static String pdsfewr = "6/crircle-pic-pa/m";
    public static String dropdownPicPath = "";
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item view's context must be the activity_filters itself, or this cast throws
        // ClassCastException.
        activity_filters activity = (activity_filters)view.getContext();
        Animation animationFadeIn = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in);
        // At 10 ms the fade is barely a flicker before the popup closes.
        animationFadeIn.setDuration(10);
        view.startAnimation(animationFadeIn);
        // Only 1 to 6 and 8 are handled. Any other value, 7 included, dismisses nothing and stores
        // no filter.
        if (activity.NumberListSelected==1)
        {
            activity.popupWindowDogs_1.dismiss();
            // The clicked view must be a TextView. Its visible text becomes the dropdown button's
            // label.
            String text = ((TextView) view).getText().toString();
            activity.buttonShowDropDown_1.setText(text);
        }
        else if (activity.NumberListSelected==2)
        {
            activity.popupWindowDogs_2.dismiss();
            String text = ((TextView) view).getText().toString();
            activity.buttonShowDropDown_2.setText(text);
        }else if (activity.NumberListSelected==3)
        {
            activity.popupWindowDogs_3.dismiss();
            String text = ((TextView) view).getText().toString();
            activity.buttonShowDropDown_3.setText(text);
        }else if (activity.NumberListSelected==4)
        {
            activity.popupWindowDogs_4.dismiss();
            String text = ((TextView) view).getText().toString();
            activity.buttonShowDropDown_4.setText(text);
        }else if (activity.NumberListSelected==5)
        {
            activity.popupWindowDogs_5.dismiss();
            String text = ((TextView) view).getText().toString();
            activity.buttonShowDropDown_5.setText(text);
        }else if (activity.NumberListSelected==6)
        {
            activity.popupWindowDogs_6.dismiss();
            String text = ((TextView) view).getText().toString();
            activity.buttonShowDropDown_6.setText(text);
        }else if (activity.NumberListSelected==8)
        {
            activity.popupWindowDogs_8.dismiss();
            String text = ((TextView) view).getText().toString();
            activity.buttonShowDropDown_8.setText(text);
        }
        // The tag, not the visible text, is the value kept as the filter. A row whose tag is null
        // throws NullPointerException here, after the popup has already been dismissed.
        String text2 = ((TextView) view).getTag().toString();
        if (activity.NumberListSelected==1)
        {
            activity.Dub_ActFilters= text2;
        }
        else if (activity.NumberListSelected==2)
        {
            activity.Genre_ActFilters= text2;
        }else if (activity.NumberListSelected==3)
        {
            activity.Country_ActFilters= text2;
        }else if (activity.NumberListSelected==4)
        {
            activity.Imdb_ActFilters= text2;
        }else if (activity.NumberListSelected==5)
        {
            activity.type_ActFilters= text2;
        }else if (activity.NumberListSelected==6)
        {
            activity.Sort_ActFilters= text2;
        }else if (activity.NumberListSelected==8)
        {
            activity.StateSerie= text2;
        }
    }

    public static int Sizerr(int width, int height, int z){
        return width + classes.ss1 + 0 + z;
    }
}
