/*
 * Describes one home function: four strings for its id, name, description and icon, plus a list of
 * ItemsBean entries that each hold eight string fields. The outer class and the nested class both
 * implement Serializable, so a whole instance, list included, can go through Java serialization as
 * long as the List implementation passed to setItems is serializable too. Accessors store and
 * return values as given, with no checks.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class HomeViewBean implements Serializable {

    private String functionid;
    private String functionname;
    private String functiondescription;
    private String functionicon;
    /**
     * Kept by reference and null until setItems runs; serializing the outer object also writes
     * each element of this list.
     */
    private List<ItemsBean> items;

    public String getFunctiondescription() {
        return functiondescription;
    }

    public String getFunctionicon() {
        return functionicon;
    }

    public String getFunctionid() {
        return functionid;
    }

    public String getFunctionname() {
        return functionname;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setFunctiondescription(String functiondescription) {
        this.functiondescription = functiondescription;
    }

    public void setFunctionicon(String functionicon) {
        this.functionicon = functionicon;
    }

    public void setFunctionid(String functionid) {
        this.functionid = functionid;
    }

    public void setFunctionname(String functionname) {
        this.functionname = functionname;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Must implement Serializable because HomeViewBean holds a list of it; without this,
     * serializing a HomeViewBean whose items list is non-empty throws NotSerializableException.
     */
    public static class ItemsBean implements Serializable{

        private String anonymous;
        /**
         * turnUrl and url are separate fields; each getter returns only its own value, and neither
         * falls back to the other when empty.
         */
        private String turnUrl;
        private String itemname;
        private String url;
        private String msg;
        private String itemid;
        private String code;
        private String itemicon;

        public String getAnonymous() {
            return anonymous;
        }

        public String getTurnUrl() {
            return turnUrl;
        }

        public String getItemname() {
            return itemname;
        }

        public String getUrl() {
            return url;
        }

        public String getMsg() {
            return msg;
        }

        public String getItemid() {
            return itemid;
        }

        public String getCode() {
            return code;
        }

        public String getItemicon() {
            return itemicon;
        }

        public void setAnonymous(String anonymous) {
            this.anonymous = anonymous;
        }

        public void setTurnUrl(String turnUrl) {
            this.turnUrl = turnUrl;
        }

        public void setItemname(String itemname) {
            this.itemname = itemname;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setItemicon(String itemicon) {
            this.itemicon = itemicon;
        }
    }
}
