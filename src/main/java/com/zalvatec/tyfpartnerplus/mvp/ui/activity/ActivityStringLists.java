/*
 * Holds three private static ArrayList<String> fields, each empty at class load and shared by
 * every instance of the class.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStringLists {
    private static List<String> firstList = new ArrayList<>();
    private static List<String> secondList = new ArrayList<>();
    private static List<String> thirdList = new ArrayList<>();
}
