/*
 * Converts strings for display. PerisanNumber swaps each ASCII digit for the Unicode digit at the
 * same index of persianNumbers and swaps U+066B for U+060C, keeping every other char. PriceNumber
 * formats an integer string with grouping separators.
 */
package com.quamevan.app2.Other;

public class PersianDigitConverter {

    private static String[] persianNumbers = new String[] {"\u06f0", "\u06f1", "\u06f2", "\u06f3", "\u06f4", "\u06f5", "\u06f6", "\u06f7", "\u06f8", "\u06f9"};

    public static String dicoso= "w.gi";
    public static String dsjcd3 = "://";
    public static String woudsf = "sa7d563d";
    public static String loginAddressPart = "";
    public static String appKeySuffix = "";
    public static String fallbackAddressPath = "";

    public static String PerisanNumber(String persianNumber){
        // Null and empty input both give an empty result.
        if( persianNumber == null) return "";
        int countNumber=persianNumber.length();
        if(countNumber==0){return "";}
        String newVal="";
        int sz=persianNumber.length();
        for (int i = 0; i < sz; i++) {
            char ch = persianNumber.charAt(i);
            if ('0' <= ch && ch <= '9') {
                String newChar=String.valueOf(ch);
                int pasindx=Integer.parseInt(newChar);
                newVal+=persianNumbers[pasindx];
            }else if(ch=='\u066b')
            {newVal+='\u060c';
            }else{

               newVal+=ch;}
        }


        return newVal;
    }

    public static String PriceNumber(String persianNumber){


        int countNumber=persianNumber.length();

        if(countNumber==0){return "";}
        String sm="";
        try {
            // "1234567" becomes "1,234,567" in a locale that groups with commas. Non-numeric or
            // out-of-range input prints the stack trace and returns "".
            sm=String.format("%,d", Long.parseLong(persianNumber));
        }catch(Exception  e) { e.printStackTrace(); }



        return sm;
    }
}
