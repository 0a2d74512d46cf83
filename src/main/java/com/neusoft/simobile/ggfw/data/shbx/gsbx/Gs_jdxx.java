/*
 * Holds ninety-seven text values in a mutable bean, with one public getter and one setter per
 * private String field and no other logic. A new instance comes from the implicit no-argument
 * constructor, so every field starts null. Each setter replaces its field's value with whatever it
 * is given, including null or empty text. The accessor names, not the field names, define the
 * properties that bean introspection reports. Five names, aac001, alc020, ala040, aae140 and
 * baz001, also appear in Gs_dymx, but neither class refers to the other. There are no equals,
 * hashCode or toString overrides, so instances compare by identity.
 */
package com.neusoft.simobile.ggfw.data.shbx.gsbx;

public class Gs_jdxx {
    /**
     * All fields are declared in one block without grouping. Their accessors follow a different
     * order, so look members up by name rather than by position.
     */
    private String aac001;
    private String aac003;
    private String aac004;
    private String aac002;
    private String aae005;
    private String alc022;
    private String aae006;
    private String alc020;
    private String aab016;
    private String aab018;
    /**
     * blc020 through blc027 are eight consecutive fields. Their accessor pairs below are split,
     * with the aaea05, akb020 and aaea06 pairs placed between blc022 and blc023.
     */
    private String blc020;
    private String blc021;
    private String blc022;
    private String blc023;
    private String blc024;
    private String blc025;
    private String blc026;
    private String blc027;
    private String alc033;
    private String alc034;
    private String blc008;
    private String alc035;
    private String ala040;
    private String alc060;
    private String alc037;
    private String alc038;
    private String alc039;
    private String alc036;
    private String aae011;
    private String aae036;
    private String blc030;
    private String blc031;
    private String blc032;
    private String blc033;
    private String blc034;
    private String blc035;
    private String blc047;
    private String blc048;
    private String blc049;
    private String alc030;
    private String blc067;
    private String blc068;
    private String blc069;
    private String blc070;
    private String blc071;
    private String blc074;
    private String blc083;
    private String blc084;
    private String blc085;
    private String blc086;
    private String clea02;
    private String clea03;
    private String clea04;
    private String akb020;
    private String aab001;
    private String akb021;
    private String clea09;
    private String clea10;
    private String aab301;
    private String clea11;
    private String aac005;
    private String aac006;
    private String aac007;
    private String aaca02;
    private String aaea05;
    private String aaea06;
    private String aab004;
    private String clc029;
    private String prseno;
    private String aaee11;
    private String flc001;
    private String flc002;
    private String flc003;
    private String alca02;
    private String blc028;
    private String blc029;
    private String blc036;
    private String blc037;
    private String aae013;
    private String lka005;
    private String alc049;
    private String blc058;
    private String blc059;
    private String blc060;
    private String blc248;
    private String blc249;
    private String aab200;
    private String aab300;
    private String aae200;
    private String aae140;
    private String flc004;
    private String blc099;
    private String sta001;
    private String flc005;
    private String alc003;
    private String alc002;
    /**
     * baz001 is declared last but its accessors come first below. A String field with the same
     * name exists in Gs_dymx.
     */
    private String baz001;

    /**
     * Getters return the stored reference directly. Because String is immutable, a caller cannot
     * change this object's value through the returned text, only by calling the matching setter.
     */
    public String getBaz001() {
        return baz001;
    }

    /**
     * Setters store the argument without checks, so null, empty or untrimmed text is kept as given
     * and the last call wins. Nothing is synchronized, so concurrent writers need coordination
     * outside this class.
     */
    public void setBaz001(String baz001) {
        this.baz001 = baz001;
    }

    public String getBlc029() {
        return blc029;
    }

    public void setBlc029(String blc029) {
        this.blc029 = blc029;
    }

    public String getAlca02() {
        return alca02;
    }

    public void setAlca02(String alca02) {
        this.alca02 = alca02;
    }

    public String getBlc028() {
        return blc028;
    }

    public void setBlc028(String blc028) {
        this.blc028 = blc028;
    }

    /**
     * aac001 also exists in Gs_dymx. Neither class has a copy method, so moving the value means
     * reading one object's getter and passing the result to the other object's setter.
     */
    public String getAac001() {
        return aac001;
    }

    public void setAac001(String aac001) {
        this.aac001 = aac001;
    }

    /**
     * A field that was never set reads back as null. String operations on any getter result
     * therefore need a null check first.
     */
    public String getAac003() {
        return aac003;
    }

    public void setAac003(String aac003) {
        this.aac003 = aac003;
    }

    public String getAac004() {
        return aac004;
    }

    public void setAac004(String aac004) {
        this.aac004 = aac004;
    }

    /**
     * To compare getter results by their text, use equals. The == operator only tests whether two
     * references point to the same object.
     */
    public String getAac002() {
        return aac002;
    }

    public void setAac002(String aac002) {
        this.aac002 = aac002;
    }

    public String getAae005() {
        return aae005;
    }

    public void setAae005(String aae005) {
        this.aae005 = aae005;
    }

    /**
     * alc020 has a same-named field in Gs_dymx. Setting it here never changes that other object's
     * value.
     */
    public String getAlc020() {
        return alc020;
    }

    public void setAlc020(String alc020) {
        this.alc020 = alc020;
    }

    public String getAlc022() {
        return alc022;
    }

    public void setAlc022(String alc022) {
        this.alc022 = alc022;
    }

    public String getAae006() {
        return aae006;
    }

    public void setAae006(String aae006) {
        this.aae006 = aae006;
    }

    public String getAab004() {
        return aab004;
    }

    public void setAab004(String aab004) {
        this.aab004 = aab004;
    }

    public String getAab016() {
        return aab016;
    }

    public void setAab016(String aab016) {
        this.aab016 = aab016;
    }

    public String getAab018() {
        return aab018;
    }

    public void setAab018(String aab018) {
        this.aab018 = aab018;
    }

    public String getBlc020() {
        return blc020;
    }

    public void setBlc020(String blc020) {
        this.blc020 = blc020;
    }

    public String getBlc021() {
        return blc021;
    }

    public void setBlc021(String blc021) {
        this.blc021 = blc021;
    }

    public String getBlc022() {
        return blc022;
    }

    public void setBlc022(String blc022) {
        this.blc022 = blc022;
    }

    public String getAaea05() {
        return aaea05;
    }

    public void setAaea05(String aaea05) {
        this.aaea05 = aaea05;
    }

    public String getAkb020() {
        return akb020;
    }

    public void setAkb020(String akb020) {
        this.akb020 = akb020;
    }

    public String getAaea06() {
        return aaea06;
    }

    public void setAaea06(String aaea06) {
        this.aaea06 = aaea06;
    }

    public String getBlc023() {
        return blc023;
    }

    public void setBlc023(String blc023) {
        this.blc023 = blc023;
    }

    public String getBlc024() {
        return blc024;
    }

    public void setBlc024(String blc024) {
        this.blc024 = blc024;
    }

    public String getBlc025() {
        return blc025;
    }

    public void setBlc025(String blc025) {
        this.blc025 = blc025;
    }

    public String getBlc026() {
        return blc026;
    }

    public void setBlc026(String blc026) {
        this.blc026 = blc026;
    }

    public String getBlc027() {
        return blc027;
    }

    public void setBlc027(String blc027) {
        this.blc027 = blc027;
    }

    public String getAlc033() {
        return alc033;
    }

    public void setAlc033(String alc033) {
        this.alc033 = alc033;
    }

    public String getAlc034() {
        return alc034;
    }

    public void setAlc034(String alc034) {
        this.alc034 = alc034;
    }

    public String getBlc008() {
        return blc008;
    }

    public void setBlc008(String blc008) {
        this.blc008 = blc008;
    }

    public String getAlc035() {
        return alc035;
    }

    public void setAlc035(String alc035) {
        this.alc035 = alc035;
    }

    /**
     * ala040 is another name shared with Gs_dymx. The two fields are stored independently and
     * nothing keeps them in sync.
     */
    public String getAla040() {
        return ala040;
    }

    public void setAla040(String ala040) {
        this.ala040 = ala040;
    }

    public String getAlc060() {
        return alc060;
    }

    public void setAlc060(String alc060) {
        this.alc060 = alc060;
    }

    public String getAlc037() {
        return alc037;
    }

    public void setAlc037(String alc037) {
        this.alc037 = alc037;
    }

    public String getAlc038() {
        return alc038;
    }

    public void setAlc038(String alc038) {
        this.alc038 = alc038;
    }

    public String getAlc039() {
        return alc039;
    }

    public void setAlc039(String alc039) {
        this.alc039 = alc039;
    }

    public String getAae011() {
        return aae011;
    }

    public void setAae011(String aae011) {
        this.aae011 = aae011;
    }

    public String getAae036() {
        return aae036;
    }

    public void setAae036(String aae036) {
        this.aae036 = aae036;
    }

    public String getAlc036() {
        return alc036;
    }

    public void setAlc036(String alc036) {
        this.alc036 = alc036;
    }

    public String getBlc030() {
        return blc030;
    }

    public void setBlc030(String blc030) {
        this.blc030 = blc030;
    }

    public String getBlc031() {
        return blc031;
    }

    public void setBlc031(String blc031) {
        this.blc031 = blc031;
    }

    public String getBlc032() {
        return blc032;
    }

    public void setBlc032(String blc032) {
        this.blc032 = blc032;
    }

    public String getBlc033() {
        return blc033;
    }

    public void setBlc033(String blc033) {
        this.blc033 = blc033;
    }

    public String getBlc034() {
        return blc034;
    }

    public void setBlc034(String blc034) {
        this.blc034 = blc034;
    }

    public String getBlc035() {
        return blc035;
    }

    public void setBlc035(String blc035) {
        this.blc035 = blc035;
    }

    public String getBlc047() {
        return blc047;
    }

    public void setBlc047(String blc047) {
        this.blc047 = blc047;
    }

    public String getBlc048() {
        return blc048;
    }

    public void setBlc048(String blc048) {
        this.blc048 = blc048;
    }

    public String getBlc049() {
        return blc049;
    }

    public void setBlc049(String blc049) {
        this.blc049 = blc049;
    }

    public String getAlc030() {
        return alc030;
    }

    public void setAlc030(String alc030) {
        this.alc030 = alc030;
    }

    public String getBlc067() {
        return blc067;
    }

    public void setBlc067(String blc067) {
        this.blc067 = blc067;
    }

    public String getBlc068() {
        return blc068;
    }

    public void setBlc068(String blc068) {
        this.blc068 = blc068;
    }

    public String getBlc069() {
        return blc069;
    }

    public void setBlc069(String blc069) {
        this.blc069 = blc069;
    }

    public String getBlc070() {
        return blc070;
    }

    public void setBlc070(String blc070) {
        this.blc070 = blc070;
    }

    public String getBlc071() {
        return blc071;
    }

    public void setBlc071(String blc071) {
        this.blc071 = blc071;
    }

    public String getBlc083() {
        return blc083;
    }

    public void setBlc083(String blc083) {
        this.blc083 = blc083;
    }

    public String getBlc084() {
        return blc084;
    }

    public void setBlc084(String blc084) {
        this.blc084 = blc084;
    }

    public String getBlc085() {
        return blc085;
    }

    public void setBlc085(String blc085) {
        this.blc085 = blc085;
    }

    public String getBlc086() {
        return blc086;
    }

    public void setBlc086(String blc086) {
        this.blc086 = blc086;
    }

    public String getClea02() {
        return clea02;
    }

    public void setClea02(String clea02) {
        this.clea02 = clea02;
    }

    public String getClea03() {
        return clea03;
    }

    public void setClea03(String clea03) {
        this.clea03 = clea03;
    }

    public String getClea04() {
        return clea04;
    }

    public void setClea04(String clea04) {
        this.clea04 = clea04;
    }

    public String getAkb021() {
        return akb021;
    }

    public void setAkb021(String akb021) {
        this.akb021 = akb021;
    }

    public String getClea09() {
        return clea09;
    }

    public void setClea09(String clea09) {
        this.clea09 = clea09;
    }

    public String getClea10() {
        return clea10;
    }

    public void setClea10(String clea10) {
        this.clea10 = clea10;
    }

    public String getAab301() {
        return aab301;
    }

    public void setAab301(String aab301) {
        this.aab301 = aab301;
    }

    public String getClea11() {
        return clea11;
    }

    public void setClea11(String clea11) {
        this.clea11 = clea11;
    }

    public String getAac005() {
        return aac005;
    }

    public void setAac005(String aac005) {
        this.aac005 = aac005;
    }

    public String getAac006() {
        return aac006;
    }

    public void setAac006(String aac006) {
        this.aac006 = aac006;
    }

    public String getAac007() {
        return aac007;
    }

    public void setAac007(String aac007) {
        this.aac007 = aac007;
    }

    public String getAaca02() {
        return aaca02;
    }

    public void setAaca02(String aaca02) {
        this.aaca02 = aaca02;
    }

    public String getAab001() {
        return aab001;
    }

    public void setAab001(String aab001) {
        this.aab001 = aab001;
    }

    public String getClc029() {
        return clc029;
    }

    public void setClc029(String clc029) {
        this.clc029 = clc029;
    }

    public String getPrseno() {
        return prseno;
    }

    public void setPrseno(String prseno) {
        this.prseno = prseno;
    }

    public String getAaee11() {
        return aaee11;
    }

    public void setAaee11(String aaee11) {
        this.aaee11 = aaee11;
    }

    public String getFlc001() {
        return flc001;
    }

    public void setFlc001(String flc001) {
        this.flc001 = flc001;
    }

    public String getFlc002() {
        return flc002;
    }

    public void setFlc002(String flc002) {
        this.flc002 = flc002;
    }

    public String getFlc003() {
        return flc003;
    }

    public void setFlc003(String flc003) {
        this.flc003 = flc003;
    }

    public String getBlc036() {
        return blc036;
    }

    public void setBlc036(String blc036) {
        this.blc036 = blc036;
    }

    public String getBlc037() {
        return blc037;
    }

    public void setBlc037(String blc037) {
        this.blc037 = blc037;
    }

    public String getAae013() {
        return aae013;
    }

    public void setAae013(String aae013) {
        this.aae013 = aae013;
    }

    public String getLka005() {
        return lka005;
    }

    public void setLka005(String lka005) {
        this.lka005 = lka005;
    }

    public String getAlc049() {
        return alc049;
    }

    public void setAlc049(String alc049) {
        this.alc049 = alc049;
    }

    /**
     * blc074's accessors sit after alc049's rather than beside blc071's. Accessor position matches
     * neither declaration order nor numeric order, so it carries no meaning in this class.
     */
    public String getBlc074() {
        return blc074;
    }

    public void setBlc074(String blc074) {
        this.blc074 = blc074;
    }

    public String getBlc058() {
        return blc058;
    }

    public void setBlc058(String blc058) {
        this.blc058 = blc058;
    }

    public String getBlc059() {
        return blc059;
    }

    public void setBlc059(String blc059) {
        this.blc059 = blc059;
    }

    public String getBlc060() {
        return blc060;
    }

    public void setBlc060(String blc060) {
        this.blc060 = blc060;
    }

    public String getBlc248() {
        return blc248;
    }

    public void setBlc248(String blc248) {
        this.blc248 = blc248;
    }

    public String getBlc249() {
        return blc249;
    }

    public void setBlc249(String blc249) {
        this.blc249 = blc249;
    }

    public String getAab200() {
        return aab200;
    }

    public void setAab200(String aab200) {
        this.aab200 = aab200;
    }

    public String getAab300() {
        return aab300;
    }

    public void setAab300(String aab300) {
        this.aab300 = aab300;
    }

    public String getAae200() {
        return aae200;
    }

    public void setAae200(String aae200) {
        this.aae200 = aae200;
    }

    /**
     * aae140 is also a String field in Gs_dymx. The two are separate storage, so a value set here
     * must be copied explicitly if the other object needs it.
     */
    public String getAae140() {
        return aae140;
    }

    public void setAae140(String aae140) {
        this.aae140 = aae140;
    }

    public String getFlc004() {
        return flc004;
    }

    public void setFlc004(String flc004) {
        this.flc004 = flc004;
    }

    public String getBlc099() {
        return blc099;
    }

    public void setBlc099(String blc099) {
        this.blc099 = blc099;
    }

    public String getSta001() {
        return sta001;
    }

    public void setSta001(String sta001) {
        this.sta001 = sta001;
    }

    public String getFlc005() {
        return flc005;
    }

    public void setFlc005(String flc005) {
        this.flc005 = flc005;
    }

    public String getAlc003() {
        return alc003;
    }

    public void setAlc003(String alc003) {
        this.alc003 = alc003;
    }

    public String getAlc002() {
        return alc002;
    }

    /**
     * Any new field needs its own getX/setX pair. Without one, bean introspection will not expose
     * the field as a readable and writable property.
     */
    public void setAlc002(String alc002) {
        this.alc002 = alc002;
    }
}
