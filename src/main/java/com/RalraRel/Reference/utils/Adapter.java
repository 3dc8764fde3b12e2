package com.RalraRel.Reference.utils;

// The app's settings, loaded by MyApp from the JSON under these same names.
public class Adapter {
    /**
     * The defaults, false and null, hold until MyApp's load sets JsonDne to 1.
     */
    public static boolean InReview;
    public static boolean Suspended;
    public static String NewOne;
    public static String WebLink;
}
