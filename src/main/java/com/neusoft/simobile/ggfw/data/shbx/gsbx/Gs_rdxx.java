/*
 * Holds one flat record of text values about an insured person, their employer, claim dates and
 * insurance status, and exposes each value through its own getter and setter pair. No accessor
 * reads or writes any field but its own, so the methods share no state and need no particular call
 * order. A new instance starts with every field null. Values are kept exactly as given, with no
 * parsing, trimming or checks, so dates, counts, money amounts and coded flags all travel as
 * strings that callers must interpret.
 */
package com.neusoft.simobile.ggfw.data.shbx.gsbx;

/**
 * No constructor is declared, so Java supplies a public no-argument one. A record is built by
 * creating an empty instance and then calling only the setters it needs, and any field never set
 * stays null.
 */
public class Gs_rdxx {

	/**
	 * No field is final and none has an initializer, so any of them may be read as null, and
	 * repeated setter calls simply overwrite the value, with the last call winning. The numbered
	 * tags at the end of each field comment are not used anywhere in this class.
	 */
	private String baz001;// 参保人员唯一ID,01_ID
	private String blc002;//费用明细ID,02_DETAILID
	private String blb001;//单证ID,03_ID
	private String aac001;// 个人编号,04_PERSONID
	private String aac003;// 姓名,05_NAME
	private String aac004;// 性别,06_SEX
	private String aac002;// 社会保障号码,07_IDCARD
	/**
	 * Stored as free text, and this class fixes no date format. Comparing or sorting these dates
	 * needs the caller to know and parse whatever format the data source supplies.
	 */
	private String aac007;// 出生年月日,08_BIRTHDAY
	private String aac013;// 银行账号,09_BANKCARDID
	private String aaca02;// 人员类别,10_GROUP
	private String aae006;// 地址,11_ADDRESS
	private String aae005;// 联系电话,12_PHONE
	private String alc020;// 医保卡状态,13_CARDSTATE
	private String alc081;// 特殊人员标识,14_DISTINGUISH
	private String alc021;// 人员状态,15_PERSONSTATE
	private String alc022;// 参保状态,16_REVALUESTATE
	/**
	 * This field and the next hold quantities, but as strings. Arithmetic needs an explicit parse,
	 * and the caller must handle null, empty or non-numeric text, which a parse call would reject
	 * with an exception.
	 */
	private String alc023;// 累计实际缴费月数,17_LEGTOTALMONTHS
	private String aaea05;// 缴费基数,18_PREMIUMBASE
	private String akb020;// 医疗待遇享受人员类别,19_MEDICAILGROUP
	/**
	 * The ratio is also text. Nothing here combines it with aaea05 into an amount, so any product
	 * of the two is computed outside this class.
	 */
	private String aaea06;// 个人缴费比例,20_PERSONALPROPORTION
	private String alc026;// 登记状态,21_REGSTATE
	private String alc024;// 设立变更时间,22_CHANGETIME
	private String blc003;// 医疗类别,23_CARE
	private String blc004;// 医院编号,24_HOSPITALID
	private String aae011;// 经办（创建）人,25_OPERATOR
	private String aae036;// 业务日期,26_RECEIVEDDATE
	private String blc005;// 开始时间,27_ACTUALBEGIN
	private String blc006;// 结束时间,28_ACTUALOVER
	/**
	 * The day count is held as text and is not derived from blc005 and blc006. Nothing keeps the
	 * three consistent when one of them changes.
	 */
	private String blc007;// 住院天数,29_ACTUALDAYS
	private String blc008;// 结算方式,30_CLEARINGMODE
	private String aae012;// 审核人,31_ATUHOR
	private String aae034;// 审核日期,32_AUDITDATE
	private String blc009;// 离婚日期,33_DIVORCEDATE
	private String blc010;// 伤残等级,34_DAMAGEDEGREE
	/**
	 * The 0/1 convention in the comment is not enforced, and the setter stores any string. Test
	 * the value with equals, since == compares references and can fail for equal text.
	 */
	private String blc011;// 工伤认定（0否/1是）,35_ACCIDENTRAL
	private String alca02;// 收入类别(1工资/2定额),36_INCOMETYPE
	private String alc039;// 是否享受离休干部待遇(0否/1是),37_RETIRED
	private String alc037;// 离休日期,38_RETIREDDATE
	private String alc029;// 是否为城镇户口,39_URBAN
	private String aaea03;// 原企业编号,40_OLDHOSPITALID
	private String alc030;// 新增人员24个月是否补缴基数,41_ISPLUSTIME
	private String aaea01;// 险种类型,42_INSURANCETYPE
	private String aaea02;// 缴费类型,43_PAYMENTTYPE
	private String alc031;// 是否农民工,44_PEASANT
	private String alc032;// 是否返聘人员,45_REEMPLOYEES
	private String aac008;// 委托代扣标志,46_AAC008
	private String akb021;// 用户类别,47_AKB021
	/**
	 * The clea02 through clea08 fields are independent strings. Changing clea08 does not clear or
	 * alter any other field of the record.
	 */
	private String clea02;// 人员信息ID,48_CLEA02
	private String clea06;// 校准时间,49_CLEA06
	private String clea07;// 校准期数,50_CLEA07
	private String clea08;// 是否有效,51_CLEA08
	private String aac005;// 民族,53_AAC005
	private String aab301;// 行政区划,54_AAB301
	private String aac006;// 就业日期,55_AAC006
	private String clea21;// 离开工作岗位日期,56_CLEA21
	private String aab001;// 单位编号,57_AAB001
	private String clea22;// 离岗人员类别,58_CLEA22
	private String clea24;// 是否允许参保,59_CLEA24
	private String alc082;// 家属区代码（计划生育标志）,60_ALC082 
	private String alc083;// 弹性缴费标识,61_ALC083 
	private String alc084;// 补缴日期,62_ALC084 
	private String blc102;// 职业病认定（0否/1是）,63_BLC102
	private String blc103;// 伤残军人标识,64_BLC103
	private String clc003;// 成本类型,65_CLC003
	private String clc004;// 成本科目号,66_CLC004
	private String clc005;// 结算等级,67_CLC005
	private String clc006;// 疾病诊断（中医）,68_CLC006
	private String blc104;// 离孤病人标志,69_BLC104
	private String alc027;// 协保人编号,70_ALC027
	private String blc105;// 门诊慢病代码,71_BLC105
	private String blc106;// 贫困户标志,72_BLC106
	private String blc107;// 欠费期数,73_BLC107
	private String blc108;// 中医标志,74_BLC108
	private String blc109;// 申请序号,75_BLC109
	private String blc110;// 特殊病种标志,76_BLC110
	private String aab044;// 单位社会信息代码（统一信用代码）,77_AAB044
	private String clea72;// 保险类别,78_CLEA72
	private String clea73;// 离休日期,79_CLEA73
	private String clea74;// 退休日期,80_CLEA74
	/**
	 * These three spare fields have no special handling in this class. They are stored and
	 * returned like every other value.
	 */
	private String blc111;// 备用字段111,81_BLC111
	private String blc112;// 备用字段112,82_BLC112
	private String blc113;// 备用字段113,83_BLC113
	private String aae007;// 性质,84_AAE007
	private String aaeb06;// 联系人,85_AAEB06
	private String aaeb07;// 联系电话,86_AAEB07
	private String aaeb05;// 计费基数,87_AAEB05
	private String prseno;// 保险计价编码,88_PRSENO
	private String aaee11;// 专业技术等级,89_AAEE11
	private String aae035;// 录入日期,90_AAE035
	private String clea23;// 享受离退休待遇,91_CLEA23
	private String alc036;// 新增人员24个月,92_ALC036
	private String alc049;// 缴费方式,93_ALC049
	private String aac801;// 身份证件类型,93_AAC801
	private String aac802;// 英文名称,94_AAC802
	private String aac803;// 户口类别,95_AAC803
	private String aac804;// 计生证号码,96_AAC804
	private String aabe04;// 在耀县参加基本医疗保险方式,97_AABE04
	/**
	 * The codes listed in the comment are a convention only, and setAac021 accepts any text.
	 * Callers comparing against these codes must allow for other values, null included.
	 */
	private String aac021;// 人员身份（4：缴费管理下1：I类人员2：II类人员3：III类人员5：IV类人员6：V类人员9：离退休人员//5：居民）,98_AAC021
	private String aab200;// 所属管理部门,99_AAB200
	private String aab300;// 经办机构代码,100_AAB300
	private String aae200;// 管理机构ID,101_AAE200
	/**
	 * The comment lists single-letter codes, but the field is a plain string with no length or
	 * character limit. A value with several letters, or with letters not in the list, is stored
	 * unchanged.
	 */
	private String aae140;// 险种（A:城镇职工基本养老保险B:城职基本医疗 C:失业保险 D:工伤保险 E:生育保险 F:居民基本医疗 G:大额互助保险J:基本医疗保险L:大额医疗补助保险M:重大疾病保险Q:行政补助保险Z:特困人员医疗保险 特殊人员参保类型： I:特殊人员）

	/**
	 * Each getter returns the stored reference as is. Because String is immutable, a caller cannot
	 * change the record through the returned value, only through the matching setter.
	 */
	public String getBaz001() {
		return baz001;
	}

	/**
	 * Each setter assigns its argument directly and accepts null or empty text, so after
	 * setBaz001(null) the getter returns null. ID-like fields such as this one are not checked for
	 * uniqueness across records.
	 */
	public void setBaz001(String baz001) {
		this.baz001 = baz001;
	}

	public String getBlc002() {
		return blc002;
	}

	public void setBlc002(String blc002) {
		this.blc002 = blc002;
	}

	public String getBlb001() {
		return blb001;
	}

	public void setBlb001(String blb001) {
		this.blb001 = blb001;
	}

	public String getAac001() {
		return aac001;
	}

	public void setAac001(String aac001) {
		this.aac001 = aac001;
	}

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

	public String getAac002() {
		return aac002;
	}

	public void setAac002(String aac002) {
		this.aac002 = aac002;
	}

	public String getAac007() {
		return aac007;
	}

	public void setAac007(String aac007) {
		this.aac007 = aac007;
	}

	public String getAac013() {
		return aac013;
	}

	public void setAac013(String aac013) {
		this.aac013 = aac013;
	}

	public String getAaca02() {
		return aaca02;
	}

	public void setAaca02(String aaca02) {
		this.aaca02 = aaca02;
	}

	public String getAae006() {
		return aae006;
	}

	public void setAae006(String aae006) {
		this.aae006 = aae006;
	}

	/**
	 * This phone number and aaeb07 are separate fields. Setting one never copies its value into
	 * the other.
	 */
	public String getAae005() {
		return aae005;
	}

	public void setAae005(String aae005) {
		this.aae005 = aae005;
	}

	public String getAlc020() {
		return alc020;
	}

	public void setAlc020(String alc020) {
		this.alc020 = alc020;
	}

	public String getAlc081() {
		return alc081;
	}

	public void setAlc081(String alc081) {
		this.alc081 = alc081;
	}

	public String getAlc021() {
		return alc021;
	}

	public void setAlc021(String alc021) {
		this.alc021 = alc021;
	}

	public String getAlc022() {
		return alc022;
	}

	public void setAlc022(String alc022) {
		this.alc022 = alc022;
	}

	public String getAlc023() {
		return alc023;
	}

	public void setAlc023(String alc023) {
		this.alc023 = alc023;
	}

	/**
	 * Returns the text form of the base, and a caller needing a number must parse it. For example,
	 * new BigDecimal("3500.00") gives 3500.00, while an empty string throws NumberFormatException.
	 */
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

	public String getAlc026() {
		return alc026;
	}

	public void setAlc026(String alc026) {
		this.alc026 = alc026;
	}

	public String getAlc024() {
		return alc024;
	}

	public void setAlc024(String alc024) {
		this.alc024 = alc024;
	}

	public String getBlc003() {
		return blc003;
	}

	public void setBlc003(String blc003) {
		this.blc003 = blc003;
	}

	public String getBlc004() {
		return blc004;
	}

	public void setBlc004(String blc004) {
		this.blc004 = blc004;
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

	/**
	 * The start and end times come back as separate strings. This class does not check their order
	 * or compute a duration from them.
	 */
	public String getBlc005() {
		return blc005;
	}

	public void setBlc005(String blc005) {
		this.blc005 = blc005;
	}

	public String getBlc006() {
		return blc006;
	}

	public void setBlc006(String blc006) {
		this.blc006 = blc006;
	}

	public String getBlc007() {
		return blc007;
	}

	public void setBlc007(String blc007) {
		this.blc007 = blc007;
	}

	public String getBlc008() {
		return blc008;
	}

	public void setBlc008(String blc008) {
		this.blc008 = blc008;
	}

	public String getAae012() {
		return aae012;
	}

	public void setAae012(String aae012) {
		this.aae012 = aae012;
	}

	public String getAae034() {
		return aae034;
	}

	public void setAae034(String aae034) {
		this.aae034 = aae034;
	}

	public String getBlc009() {
		return blc009;
	}

	public void setBlc009(String blc009) {
		this.blc009 = blc009;
	}

	public String getBlc010() {
		return blc010;
	}

	public void setBlc010(String blc010) {
		this.blc010 = blc010;
	}

	/**
	 * Returns the stored flag text, for instance "1". Writing "1".equals(value) makes a null flag
	 * yield false instead of a NullPointerException.
	 */
	public String getBlc011() {
		return blc011;
	}

	public void setBlc011(String blc011) {
		this.blc011 = blc011;
	}

	public String getAlca02() {
		return alca02;
	}

	public void setAlca02(String alca02) {
		this.alca02 = alca02;
	}

	public String getAlc039() {
		return alc039;
	}

	public void setAlc039(String alc039) {
		this.alc039 = alc039;
	}

	/**
	 * Both this field and clea73 hold a retirement-related date according to their comments. They
	 * are set independently, so they can differ and neither updates the other.
	 */
	public String getAlc037() {
		return alc037;
	}

	public void setAlc037(String alc037) {
		this.alc037 = alc037;
	}

	public String getAlc029() {
		return alc029;
	}

	public void setAlc029(String alc029) {
		this.alc029 = alc029;
	}

	public String getAaea03() {
		return aaea03;
	}

	public void setAaea03(String aaea03) {
		this.aaea03 = aaea03;
	}

	public String getAlc030() {
		return alc030;
	}

	public void setAlc030(String alc030) {
		this.alc030 = alc030;
	}

	public String getAaea01() {
		return aaea01;
	}

	public void setAaea01(String aaea01) {
		this.aaea01 = aaea01;
	}

	public String getAaea02() {
		return aaea02;
	}

	public void setAaea02(String aaea02) {
		this.aaea02 = aaea02;
	}

	public String getAlc031() {
		return alc031;
	}

	public void setAlc031(String alc031) {
		this.alc031 = alc031;
	}

	public String getAlc032() {
		return alc032;
	}

	public void setAlc032(String alc032) {
		this.alc032 = alc032;
	}

	public String getAac008() {
		return aac008;
	}

	public void setAac008(String aac008) {
		this.aac008 = aac008;
	}

	public String getAkb021() {
		return akb021;
	}

	public void setAkb021(String akb021) {
		this.akb021 = akb021;
	}

	public String getClea02() {
		return clea02;
	}

	public void setClea02(String clea02) {
		this.clea02 = clea02;
	}

	public String getClea06() {
		return clea06;
	}

	public void setClea06(String clea06) {
		this.clea06 = clea06;
	}

	/**
	 * The period count is text. For example, "12" needs Integer.parseInt to become 12, and the
	 * class never increments or derives this value itself.
	 */
	public String getClea07() {
		return clea07;
	}

	public void setClea07(String clea07) {
		this.clea07 = clea07;
	}

	public String getClea08() {
		return clea08;
	}

	public void setClea08(String clea08) {
		this.clea08 = clea08;
	}

	public String getAac005() {
		return aac005;
	}

	public void setAac005(String aac005) {
		this.aac005 = aac005;
	}

	public String getAab301() {
		return aab301;
	}

	public void setAab301(String aab301) {
		this.aab301 = aab301;
	}

	public String getAac006() {
		return aac006;
	}

	public void setAac006(String aac006) {
		this.aac006 = aac006;
	}

	public String getClea21() {
		return clea21;
	}

	public void setClea21(String clea21) {
		this.clea21 = clea21;
	}

	public String getAab001() {
		return aab001;
	}

	public void setAab001(String aab001) {
		this.aab001 = aab001;
	}

	public String getClea22() {
		return clea22;
	}

	public void setClea22(String clea22) {
		this.clea22 = clea22;
	}

	public String getClea24() {
		return clea24;
	}

	public void setClea24(String clea24) {
		this.clea24 = clea24;
	}

	public String getAlc082() {
		return alc082;
	}

	public void setAlc082(String alc082) {
		this.alc082 = alc082;
	}

	public String getAlc083() {
		return alc083;
	}

	public void setAlc083(String alc083) {
		this.alc083 = alc083;
	}

	public String getAlc084() {
		return alc084;
	}

	public void setAlc084(String alc084) {
		this.alc084 = alc084;
	}

	public String getBlc102() {
		return blc102;
	}

	public void setBlc102(String blc102) {
		this.blc102 = blc102;
	}

	public String getBlc103() {
		return blc103;
	}

	public void setBlc103(String blc103) {
		this.blc103 = blc103;
	}

	public String getClc003() {
		return clc003;
	}

	public void setClc003(String clc003) {
		this.clc003 = clc003;
	}

	public String getClc004() {
		return clc004;
	}

	public void setClc004(String clc004) {
		this.clc004 = clc004;
	}

	public String getClc005() {
		return clc005;
	}

	public void setClc005(String clc005) {
		this.clc005 = clc005;
	}

	public String getClc006() {
		return clc006;
	}

	public void setClc006(String clc006) {
		this.clc006 = clc006;
	}

	public String getBlc104() {
		return blc104;
	}

	public void setBlc104(String blc104) {
		this.blc104 = blc104;
	}

	public String getAlc027() {
		return alc027;
	}

	public void setAlc027(String alc027) {
		this.alc027 = alc027;
	}

	public String getBlc105() {
		return blc105;
	}

	public void setBlc105(String blc105) {
		this.blc105 = blc105;
	}

	public String getBlc106() {
		return blc106;
	}

	public void setBlc106(String blc106) {
		this.blc106 = blc106;
	}

	/**
	 * The arrears count is stored as text and changes only through setBlc107. Nothing in this
	 * class recalculates it from other fields.
	 */
	public String getBlc107() {
		return blc107;
	}

	public void setBlc107(String blc107) {
		this.blc107 = blc107;
	}

	public String getBlc108() {
		return blc108;
	}

	public void setBlc108(String blc108) {
		this.blc108 = blc108;
	}

	public String getBlc109() {
		return blc109;
	}

	public void setBlc109(String blc109) {
		this.blc109 = blc109;
	}

	public String getBlc110() {
		return blc110;
	}

	public void setBlc110(String blc110) {
		this.blc110 = blc110;
	}

	/**
	 * The code is kept as text, so leading zeros and letters survive unchanged, which a numeric
	 * type would lose.
	 */
	public String getAab044() {
		return aab044;
	}

	public void setAab044(String aab044) {
		this.aab044 = aab044;
	}

	public String getClea72() {
		return clea72;
	}

	public void setClea72(String clea72) {
		this.clea72 = clea72;
	}

	public String getClea73() {
		return clea73;
	}

	public void setClea73(String clea73) {
		this.clea73 = clea73;
	}

	public String getClea74() {
		return clea74;
	}

	public void setClea74(String clea74) {
		this.clea74 = clea74;
	}

	public String getBlc111() {
		return blc111;
	}

	public void setBlc111(String blc111) {
		this.blc111 = blc111;
	}

	public String getBlc112() {
		return blc112;
	}

	public void setBlc112(String blc112) {
		this.blc112 = blc112;
	}

	public String getBlc113() {
		return blc113;
	}

	public void setBlc113(String blc113) {
		this.blc113 = blc113;
	}

	public String getAae007() {
		return aae007;
	}

	public void setAae007(String aae007) {
		this.aae007 = aae007;
	}

	public String getAaeb06() {
		return aaeb06;
	}

	public void setAaeb06(String aaeb06) {
		this.aaeb06 = aaeb06;
	}

	public String getAaeb07() {
		return aaeb07;
	}

	public void setAaeb07(String aaeb07) {
		this.aaeb07 = aaeb07;
	}

	public String getAaeb05() {
		return aaeb05;
	}

	public void setAaeb05(String aaeb05) {
		this.aaeb05 = aaeb05;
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

	public String getAae035() {
		return aae035;
	}

	public void setAae035(String aae035) {
		this.aae035 = aae035;
	}

	public String getClea23() {
		return clea23;
	}

	public void setClea23(String clea23) {
		this.clea23 = clea23;
	}

	public String getAlc036() {
		return alc036;
	}

	public void setAlc036(String alc036) {
		this.alc036 = alc036;
	}

	public String getAlc049() {
		return alc049;
	}

	public void setAlc049(String alc049) {
		this.alc049 = alc049;
	}

	public String getAac801() {
		return aac801;
	}

	public void setAac801(String aac801) {
		this.aac801 = aac801;
	}

	public String getAac802() {
		return aac802;
	}

	public void setAac802(String aac802) {
		this.aac802 = aac802;
	}

	public String getAac803() {
		return aac803;
	}

	public void setAac803(String aac803) {
		this.aac803 = aac803;
	}

	public String getAac804() {
		return aac804;
	}

	public void setAac804(String aac804) {
		this.aac804 = aac804;
	}

	public String getAabe04() {
		return aabe04;
	}

	public void setAabe04(String aabe04) {
		this.aabe04 = aabe04;
	}

	/**
	 * Returns the stored code exactly: "9" comes back as "9", and a value outside the listed codes
	 * is returned just the same.
	 */
	public String getAac021() {
		return aac021;
	}

	public void setAac021(String aac021) {
		this.aac021 = aac021;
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
	 * Returns whatever text was last set, which may hold one letter, several letters, an empty
	 * string or null. Callers decoding it must handle each of these cases.
	 */
	public String getAae140() {
		return aae140;
	}

	/**
	 * Like every setter here, this one returns nothing and affects only its own field. The setters
	 * may therefore be called in any order, and setting this field leaves the rest of the record
	 * as it was.
	 */
	public void setAae140(String aae140) {
		this.aae140 = aae140;
	}
}
