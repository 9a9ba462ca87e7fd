/*
 * utility(s) returns the lowercase hex MD5 digest of s's bytes, 32 characters long. showMsgs
 * builds a string from two such digests, idArt, classes.u8754515f454888k, Config.appid,
 * CircleTransform.efxjdhf1 and msgs, stores it in Config.Body and returns idArt + "cnn" +
 * Config.appid. FontTitleMoviess multiplies classes.pp1, classes.pp2, ff and gg.
 */
package com.quamevan.app2.Other;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class utility {
    public static String oewp = "pisfn";
    public static String hashPrefix = "";

    public utility() {
    }

    public static final String utility(String s) {
        try {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte bytes[] = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aByte : bytes) {
                // Masking gives 0..255. A byte like 0x0A yields "a", which the loop pads to "0a"
                // so each byte takes two characters.
                String hex = Integer.toHexString(0xFF & aByte);
                while(hex.length() < 2)
                    hex = "0" + hex;
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only if MD5 is unavailable.
        return "";
    }

    public String showMsgs(String msgs,String idArt) {
        Random generator = new Random();
        // kh is in 0..499, so the first digest varies between calls.
        int kh = generator.nextInt(500);
        String DD2e = utility(kh + "cotation");
        // Date.toString() goes into the second digest, so that digest changes at least every
        // second.
        Date DD = Calendar.getInstance().getTime();
        String DD1=idArt + classes.u8754515f454888k + Config.appid;
        // Config.Body is set as a side effect, and callers read it after this returns.
        Config.Body = DD2e + DD1 + idArt + CircleTransform.efxjdhf1 + msgs + utility(DD + "cotation");
        return idArt + "cnn" + Config.appid;
    }

    public static int FontTitleMoviess(int FTitle,int btn,int ff,int gg){
        return (classes.pp1 * classes.pp2) * (ff * gg);
    }

}
