/*
 * Full-screen viewer that loads the image URL from the "picurl" extra into a zoomable view, with a
 * back button that closes the screen.
 */
package com.quamevan.app2.Acts;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quamevan.app2.Other.BaseActivitySave;
import com.quamevan.app2.Other.TouchImageView;
import com.quamevan.app2.R;
import com.squareup.picasso.Picasso;

public class activity_show_img extends BaseActivitySave {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_img);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            try {
                TouchImageView image = (TouchImageView) findViewById(R.id.touchImageView);
                // Zoom is capped at four times the image's base scale.
                image.setMaxZoom(4f);

                String img_url = extras.getString("picurl");
                // If the image view lookup or loading throws here, the exception is logged and the
                // back button is still wired below.
                Picasso.with(getApplicationContext()).load(img_url).into(image);
            }catch (Exception ex){
                ex.printStackTrace();
            }
            RelativeLayout BtnBack_ShowPic = (RelativeLayout) findViewById(R.id.BtnBack_ShowPic);
            BtnBack_ShowPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            LinearLayout LinTop_ShowPic = (LinearLayout) findViewById(R.id.LinTop_ShowPic);
            // The empty listener makes this bar clickable, so taps on it are consumed instead of
            // reaching views beneath it.
            LinTop_ShowPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() runs after the default back handling, and the screen is closed either way.
        finish();
    }
}
