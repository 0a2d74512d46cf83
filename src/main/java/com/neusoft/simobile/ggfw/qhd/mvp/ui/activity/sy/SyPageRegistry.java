/*
 * Maps menu titles to the activity class that opens each one and to a short business code. The
 * first part of each menu entry, before the comma, is a key in both maps.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy;

import java.util.ArrayList;
import java.util.HashMap;

public class SyPageRegistry {
    private HashMap<String, Class> pageMap = new HashMap<>();

    public SyPageRegistry() {

        pageMap.put("失业保险金申领", SyWxtsActivity.class);
        pageMap.put("进度查询", SyJdcxActivity.class);

    }

    public HashMap<String, Class> getPageMap() {
        return pageMap;
    }


    public ArrayList<String> getMenuItems() {
        ArrayList<String> list = new ArrayList<String>();

        list.add("失业保险金申领,失业保险金申领");
        list.add("进度查询,业务办理进度查询");

        return list;
    }


    private HashMap<String, String> codeMap;

    public String getCode(String title) {

        // The code map is rebuilt on every call, and a title that is not one of the two keys
        // returns null.
        codeMap = new HashMap<String, String>();
        codeMap.put("失业保险金申领", "sy_01");
        codeMap.put("进度查询", "sy_jd");


        return codeMap.get(title);

    }
}
