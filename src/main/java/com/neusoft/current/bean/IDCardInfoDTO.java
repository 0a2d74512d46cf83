/*
 * Holds the result of reading an identity card as a tree of plain beans. The top level has text
 * fields plus nested birthday, legality and head_rect objects, and each nested type has its own
 * getters, setters and toString. Nothing here parses or checks values, so every field keeps
 * exactly what was set and unset objects stay null. The top-level toString calls the nested
 * toString methods, so one call prints the whole tree.
 */
package com.neusoft.current.bean;

import java.io.Serializable;

public class IDCardInfoDTO implements Serializable {
    private String address; //地址
    /**
     * Kept as a separate bean of three strings rather than a date type, so no calendar check
     * happens. A value written as "07" keeps its leading zero.
     */
    private BirthdayBean birthday;//生日
    private String gender;//性别
    /**
     * Stays null until set, and each of its four corner points may also be null, so readers need a
     * null check at both levels.
     */
    private HeadRectBean head_rect; //头像信息
    private String id_card_number;//身份证号
    /**
     * Holds the five score doubles of LegalityBean. When it was never set, this reference is null
     * and must be checked before any score is read.
     */
    private LegalityBean legality;//可信程度
    private String name;//姓名
    private String race; //民族
    private String request_id;//请求号
    /**
     * Plain text, and nothing here limits which values it may take.
     */
    private String side;//来源，正面或者反面
    /**
     * An int, so it reads 0 when never set, and that cannot be told apart from a real zero.
     */
    private int time_used;//耗时

    /**
     * All three parts are strings, so "2" and "02" count as different values, and comparing
     * birthdays needs conversion elsewhere.
     */
    public static class BirthdayBean implements Serializable {
        private String day;
        private String month;
        private String year;

        public String getDay() {
            return day;
        }

        public String getMonth() {
            return month;
        }

        public String getYear() {
            return year;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setYear(String year) {
            this.year = year;
        }

        /**
         * Prints year, day and month in that order, which is not the order the fields are declared
         * in.
         */
        @Override
        public String toString() {
            return "BirthdayBean{" +
                    "year='" + year + '\'' +
                    ", day='" + day + '\'' +
                    ", month='" + month + '\'' +
                    '}';
        }
    }

    /**
     * The field names are capitalised to match the sample keys below. All five are scores from 0
     * to 1, such as IDPhoto 0.978.
     */
    public static class LegalityBean {
        /**
         * Edited : 0.023
         * Photocopy : 0.268
         * IDPhoto : 0.978
         * Screen : 0.032
         * TemporaryIDPhoto : 0
         */

        private double Edited;
        private double Photocopy;
        private double IDPhoto;
        private double Screen;
        /**
         * Unset scores read 0.0, the same as a real score of zero, so a missing score and a zero
         * score look alike.
         */
        private double TemporaryIDPhoto;

        /**
         * Getters keep each field's capitalised name after the prefix; for example, IDPhoto is
         * read through getIDPhoto.
         */
        public double getEdited() {
            return Edited;
        }

        public double getIDPhoto() {
            return IDPhoto;
        }

        public double getPhotocopy() {
            return Photocopy;
        }

        public double getScreen() {
            return Screen;
        }

        public double getTemporaryIDPhoto() {
            return TemporaryIDPhoto;
        }

        /**
         * Each setter parameter has the same name as its field, so the this. prefix is what makes
         * the assignment reach the field instead of the parameter.
         */
        public void setEdited(double Edited) {
            this.Edited = Edited;
        }

        public void setIDPhoto(double IDPhoto) {
            this.IDPhoto = IDPhoto;
        }

        public void setPhotocopy(double Photocopy) {
            this.Photocopy = Photocopy;
        }

        public void setScreen(double Screen) {
            this.Screen = Screen;
        }

        public void setTemporaryIDPhoto(double TemporaryIDPhoto) {
            this.TemporaryIDPhoto = TemporaryIDPhoto;
        }

        /**
         * Prints all five scores in Java's double format, so an unset or zero score appears as
         * 0.0.
         */
        @Override
        public String toString() {
            return "LegalityBean{" +
                    "Edited=" + Edited +
                    ", Photocopy=" + Photocopy +
                    ", IDPhoto=" + IDPhoto +
                    ", Screen=" + Screen +
                    ", TemporaryIDPhoto=" + TemporaryIDPhoto +
                    '}';
        }
    }

    /**
     * Groups four corner points, and each corner has its own small class with the same x and y
     * doubles. Because the types differ by name only, a point of one corner type cannot be
     * assigned to another corner.
     */
    public static class HeadRectBean {
        /**
         * rt : {"y":83,"x":472}
         * lt : {"y":83,"x":594}
         * lb : {"y":189,"x":594}
         * rb : {"y":217,"x":472}
         */

        private RtBean rt;
        private LtBean lt;
        private LbBean lb;
        private RbBean rb;

        /**
         * Getters return the stored corner object itself, so changing its x or y changes this
         * rectangle.
         */
        public LbBean getLb() {
            return lb;
        }

        public LtBean getLt() {
            return lt;
        }

        public RbBean getRb() {
            return rb;
        }

        public RtBean getRt() {
            return rt;
        }

        public void setLb(LbBean lb) {
            this.lb = lb;
        }

        public void setLt(LtBean lt) {
            this.lt = lt;
        }

        public void setRb(RbBean rb) {
            this.rb = rb;
        }

        public void setRt(RtBean rt) {
            this.rt = rt;
        }

        /**
         * Each corner prints through its own toString, or as null when unset, so one missing
         * corner does not stop the output.
         */
        @Override
        public String toString() {
            return "HeadRectBean{" +
                    "rt=" + rt +
                    ", lt=" + lt +
                    ", lb=" + lb +
                    ", rb=" + rb +
                    '}';
        }

        /**
         * Stores one point as two doubles, so an integer coordinate is held with a fractional
         * part. y is declared and printed before x.
         */
        public static class RtBean {
            /**
             * y : 83.0
             * x : 472.0
             */

            private double y;
            private double x;

            public double getX() {
                return x;
            }

            public double getY() {
                return y;
            }

            public void setX(double x) {
                this.x = x;
            }

            public void setY(double y) {
                this.y = y;
            }

            @Override
            public String toString() {
                return "RtBean{" +
                        "y=" + y +
                        ", x=" + x +
                        '}';
            }
        }

        /**
         * Same layout as RtBean, with no shared code between the corner types. A change to one
         * corner class must be repeated in the other three.
         */
        public static class LtBean {
            /**
             * y : 83.0
             * x : 594.0
             */

            private double y;
            private double x;

            public double getX() {
                return x;
            }

            public double getY() {
                return y;
            }

            public void setX(double x) {
                this.x = x;
            }

            public void setY(double y) {
                this.y = y;
            }

            @Override
            public String toString() {
                return "LtBean{" +
                        "y=" + y +
                        ", x=" + x +
                        '}';
            }
        }

        /**
         * Same x and y layout as the other corner classes.
         */
        public static class LbBean {
            /**
             * y : 189.0
             * x : 594.0
             */

            private double y;
            private double x;

            public double getX() {
                return x;
            }

            public double getY() {
                return y;
            }

            public void setX(double x) {
                this.x = x;
            }

            public void setY(double y) {
                this.y = y;
            }

            @Override
            public String toString() {
                return "LbBean{" +
                        "y=" + y +
                        ", x=" + x +
                        '}';
            }
        }

        /**
         * Fourth corner type, again with the same x and y layout and print order.
         */
        public static class RbBean {
            /**
             * y : 217.0
             * x : 472.0
             */

            private double y;
            private double x;

            public double getX() {
                return x;
            }

            public double getY() {
                return y;
            }

            public void setX(double x) {
                this.x = x;
            }

            public void setY(double y) {
                this.y = y;
            }

            @Override
            public String toString() {
                return "RbBean{" +
                        "y=" + y +
                        ", x=" + x +
                        '}';
            }
        }
    }

    public String getAddress() {
        return address;
    }

    public BirthdayBean getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Top-level getters and setters keep the underscore field names, such as getHead_rect and
     * setId_card_number.
     */
    public HeadRectBean getHead_rect() {
        return head_rect;
    }

    public String getId_card_number() {
        return id_card_number;
    }

    public LegalityBean getLegality() {
        return legality;
    }

    public String getName() {
        return name;
    }

    public String getRace() {
        return race;
    }

    public String getRequest_id() {
        return request_id;
    }

    public String getSide() {
        return side;
    }

    /**
     * Returns the plain int, so a missing value reads 0.
     */
    public int getTime_used() {
        return time_used;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(BirthdayBean birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHead_rect(HeadRectBean head_rect) {
        this.head_rect = head_rect;
    }

    public void setId_card_number(String id_card_number) {
        this.id_card_number = id_card_number;
    }

    public void setLegality(LegalityBean legality) {
        this.legality = legality;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setTime_used(int time_used) {
        this.time_used = time_used;
    }

    /**
     * The order printed here differs from the declaration order. Text values are wrapped in single
     * quotes, while the birthday, legality and head_rect objects are inserted through their own
     * toString, or as null.
     */
    @Override
    public String toString() {
        return "IDCardInfoDTO{" +
                "race='" + race + '\'' +
                ", name='" + name + '\'' +
                ", time_used=" + time_used +
                ", gender='" + gender + '\'' +
                ", id_card_number='" + id_card_number + '\'' +
                ", request_id='" + request_id + '\'' +
                ", birthday=" + birthday +
                ", legality=" + legality +
                ", address='" + address + '\'' +
                ", head_rect=" + head_rect +
                ", side='" + side + '\'' +
                '}';
    }
}
