/*
 * Holds one home card group: four strings describing the group and a list of ItemsBean entries,
 * each a card with its own strings and three Object-typed fields. Each getter and setter pair
 * stores or returns its value as given, with no checks, so every field is null until its setter
 * runs. The items list is kept by reference, so later changes to that list show through getItems.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

import java.util.List;

public class HomeCardsBean {

    private String category;
    private String icon;
    private String describe;
    private String groupname;

    /**
     * Null until setItems runs, so callers that loop over it need a null check; an empty list
     * simply yields no cards.
     */
    private List<ItemsBean> items;

    /**
     * Shares its simple name with HomeViewBean.ItemsBean in the same package, so code that uses
     * both must qualify each one with its outer class.
     */
    public static class ItemsBean {

        /**
         * Typed as Object, like topid and url, so any value can be stored here and readers must
         * check its runtime type before casting.
         */
        private Object activity;
        private String institutio;
        private String id;
        private String category;
        private Object topid;
        private String subcategory;
        private String title;
        private String icon;
        private String groupname;
        private String cardnumber;
        private Object url;
        /**
         * Kept as a String rather than a boolean, so any test on it compares text with equals.
         */
        private String anonymous;

        public Object getActivity() {
            return activity;
        }

        public void setActivity(Object activity) {
            this.activity = activity;
        }

        public String getInstitutio() {
            return institutio;
        }

        public void setInstitutio(String institutio) {
            this.institutio = institutio;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public Object getTopid() {
            return topid;
        }

        public void setTopid(Object topid) {
            this.topid = topid;
        }

        public String getSubcategory() {
            return subcategory;
        }

        public void setSubcategory(String subcategory) {
            this.subcategory = subcategory;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public String getCardnumber() {
            return cardnumber;
        }

        public void setCardnumber(String cardnumber) {
            this.cardnumber = cardnumber;
        }

        /**
         * Returns the stored Object unchanged; casting it to String throws ClassCastException if a
         * value of another type was set.
         */
        public Object getUrl() {
            return url;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public String getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(String anonymous) {
            this.anonymous = anonymous;
        }
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }
}
