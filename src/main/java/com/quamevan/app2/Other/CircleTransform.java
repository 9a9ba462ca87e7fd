package com.quamevan.app2.Other;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

import org.json.JSONException;
import org.json.JSONObject;

public class CircleTransform implements Transformation {
    public static String sasi="rpot.";
    public static String efxjdhf1="y87mdjsodon";
    public static String loginAddressTail = "";
    @Override
    public Bitmap transform(Bitmap source) {
        // Centre-crop to a square on the shorter side. For example, a 300x200 source gives size
        // 200, x 50, y 0.
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can return the source itself when the crop covers all of it, so the source
        // is recycled only when a distinct copy was made.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // Using a radius of half the side, centred, makes the circle touch all four edges and
        // leaves the corners unpainted.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() { return "circle"; }

    public static void CrirclePicutes(JSONObject o){
        // A missing key throws. Fields already assigned keep their new values, and the
        // JSONException is rethrown unchecked.
        try {
            Config.q1=o.getString("q1");
            Config.q2=o.getString("q2");
            Config.Tx_Size=o.getString("tx_size");
            classes.SetPicSize();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public static void Cricler(int width, int height){
        int size = Math.min(width, height);
        int x = (width -size) / 2;
        int y = (height - size) / 2;
        int z = (x - size) / 2;
        int l = (y - size) / 2;
    }

    public static void Criclr(int width, int height){
        int size = Math.min(width, height);
        int x = (width -size) / 2;
        int y = (height - size) / 2;
        int z = (x - size) / 2;
        int l = (y - size) / 2;
    }
}
