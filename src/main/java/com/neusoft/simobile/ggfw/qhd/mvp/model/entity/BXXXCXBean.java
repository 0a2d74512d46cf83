/*
 * Serializable holder of 44 fields. They mix strings, primitive numbers (long date fields, int
 * counts and numbers, one double) and four fields typed as Object, each with a plain getter and
 * setter. Nothing is computed, converted or validated; every accessor reads or writes exactly one
 * field. Primitive fields read 0 when unset while reference fields read null, so the two kinds
 * report absence differently.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

import java.io.Serializable;

/**
 * No explicit serialVersionUID, so the runtime derives it from the class structure; changing any
 * field changes the id and breaks reading objects serialized before the change.
 */
public class BXXXCXBean implements Serializable {

    private String aac001;
    private String aaz198;
    /**
     * One of six long date fields, with apprdate, auditdate, checkdate, leadauditdate and
     * occurdate; as primitives they read 0 when never set, indistinguishable from a real 0.
     */
    private long accountdate;
    /**
     * int, so an unset age reads 0.
     */
    private int age;
    /**
     * Typed Object, like apc001, canceldate and canceloptcode, so it holds whatever was stored;
     * readers must check the runtime type before casting or face ClassCastException. If the stored
     * value is not Serializable, serializing the bean throws NotSerializableException.
     */
    private Object agencycode;
    private String agencyname;
    /**
     * amount is text while anteupamount is a double; adding amounts needs parsing, and doubles
     * round in binary, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private String amount;
    private double anteupamount;
    private String anteuptypecode;
    private String anteuptypename;
    private Object apc001;
    private String apprclass;
    private long apprdate;
    private String approvalregisterno;
    private String approvalschedule;
    private String approvalschedulename;
    private long auditdate;
    private String auditoptcode;
    /**
     * Unlike the long date fields, canceldate is Object, so its form is whatever the writer put
     * in.
     */
    private Object canceldate;
    private Object canceloptcode;
    private String cardno;
    private String centercode;
    private long checkdate;
    private String hosgradecode;
    private String hosgradename;
    private String idcardno;
    /**
     * A plain int count; unset reads 0.
     */
    private int invoicecount;
    private long leadauditdate;
    /**
     * mediyear is a string, so any year arithmetic needs parsing first.
     */
    private String mediyear;
    private long occurdate;
    private String optcode;
    private String orgname;
    private String personnalclasscode;
    private String personnalclassname;
    private String personnalname;
    /**
     * personnalssn and unitssn are ints, so they top out at 2147483647; an 11-digit value such as
     * 12345678901 cannot be held.
     */
    private int personnalssn;
    private String sex;
    private String sicktypecode;
    private String sicktypename;
    private String specitemcode;
    private String specregisterno;
    private String unitname;
    private int unitssn;
    /**
     * Last field; like the other strings it is null until set.
     */
    private String wantjoinofficial;

    public String getAac001() {
        return aac001;
    }

    public String getAaz198() {
        return aaz198;
    }

    /**
     * Returns the primitive directly, so callers get 0 rather than null when nothing was stored.
     */
    public long getAccountdate() {
        return accountdate;
    }

    public int getAge() {
        return age;
    }

    /**
     * Returns the stored reference as plain Object; interpreting it is left to the caller.
     */
    public Object getAgencycode() {
        return agencycode;
    }

    public String getAgencyname() {
        return agencyname;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Returns the raw double with no rounding to any fixed number of decimals.
     */
    public double getAnteupamount() {
        return anteupamount;
    }

    public String getAnteuptypecode() {
        return anteuptypecode;
    }

    public String getAnteuptypename() {
        return anteuptypename;
    }

    public Object getApc001() {
        return apc001;
    }

    public String getApprclass() {
        return apprclass;
    }

    public long getApprdate() {
        return apprdate;
    }

    public String getApprovalregisterno() {
        return approvalregisterno;
    }

    public String getApprovalschedule() {
        return approvalschedule;
    }

    public String getApprovalschedulename() {
        return approvalschedulename;
    }

    public long getAuditdate() {
        return auditdate;
    }

    public String getAuditoptcode() {
        return auditoptcode;
    }

    /**
     * May hold any type, in contrast to getters such as getAccountdate that always return long.
     */
    public Object getCanceldate() {
        return canceldate;
    }

    public Object getCanceloptcode() {
        return canceloptcode;
    }

    public String getCardno() {
        return cardno;
    }

    public String getCentercode() {
        return centercode;
    }

    public long getCheckdate() {
        return checkdate;
    }

    public String getHosgradecode() {
        return hosgradecode;
    }

    public String getHosgradename() {
        return hosgradename;
    }

    public String getIdcardno() {
        return idcardno;
    }

    public int getInvoicecount() {
        return invoicecount;
    }

    public long getLeadauditdate() {
        return leadauditdate;
    }

    public String getMediyear() {
        return mediyear;
    }

    public long getOccurdate() {
        return occurdate;
    }

    public String getOptcode() {
        return optcode;
    }

    public String getOrgname() {
        return orgname;
    }

    public String getPersonnalclasscode() {
        return personnalclasscode;
    }

    public String getPersonnalclassname() {
        return personnalclassname;
    }

    public String getPersonnalname() {
        return personnalname;
    }

    public int getPersonnalssn() {
        return personnalssn;
    }

    public String getSex() {
        return sex;
    }

    public String getSicktypecode() {
        return sicktypecode;
    }

    public String getSicktypename() {
        return sicktypename;
    }

    public String getSpecitemcode() {
        return specitemcode;
    }

    public String getSpecregisterno() {
        return specregisterno;
    }

    public String getUnitname() {
        return unitname;
    }

    /**
     * int result, so values above 2147483647 never reach here intact.
     */
    public int getUnitssn() {
        return unitssn;
    }

    public String getWantjoinofficial() {
        return wantjoinofficial;
    }

    public void setAac001(String aac001) {
        this.aac001 = aac001;
    }

    public void setAaz198(String aaz198) {
        this.aaz198 = aaz198;
    }

    /**
     * Takes a long with no range or sign check; negative values are stored as given.
     */
    public void setAccountdate(long accountdate) {
        this.accountdate = accountdate;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Accepts any object, including null, with no type check.
     */
    public void setAgencycode(Object agencycode) {
        this.agencycode = agencycode;
    }

    public void setAgencyname(String agencyname) {
        this.agencyname = agencyname;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Stored as is; NaN and infinity are accepted since no check runs.
     */
    public void setAnteupamount(double anteupamount) {
        this.anteupamount = anteupamount;
    }

    public void setAnteuptypecode(String anteuptypecode) {
        this.anteuptypecode = anteuptypecode;
    }

    public void setAnteuptypename(String anteuptypename) {
        this.anteuptypename = anteuptypename;
    }

    public void setApc001(Object apc001) {
        this.apc001 = apc001;
    }

    public void setApprclass(String apprclass) {
        this.apprclass = apprclass;
    }

    public void setApprdate(long apprdate) {
        this.apprdate = apprdate;
    }

    public void setApprovalregisterno(String approvalregisterno) {
        this.approvalregisterno = approvalregisterno;
    }

    public void setApprovalschedule(String approvalschedule) {
        this.approvalschedule = approvalschedule;
    }

    public void setApprovalschedulename(String approvalschedulename) {
        this.approvalschedulename = approvalschedulename;
    }

    public void setAuditdate(long auditdate) {
        this.auditdate = auditdate;
    }

    public void setAuditoptcode(String auditoptcode) {
        this.auditoptcode = auditoptcode;
    }

    /**
     * setCanceldate accepts any object, unlike the long-typed date setters such as setAccountdate.
     */
    public void setCanceldate(Object canceldate) {
        this.canceldate = canceldate;
    }

    public void setCanceloptcode(Object canceloptcode) {
        this.canceloptcode = canceloptcode;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public void setCentercode(String centercode) {
        this.centercode = centercode;
    }

    public void setCheckdate(long checkdate) {
        this.checkdate = checkdate;
    }

    public void setHosgradecode(String hosgradecode) {
        this.hosgradecode = hosgradecode;
    }

    public void setHosgradename(String hosgradename) {
        this.hosgradename = hosgradename;
    }

    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public void setInvoicecount(int invoicecount) {
        this.invoicecount = invoicecount;
    }

    public void setLeadauditdate(long leadauditdate) {
        this.leadauditdate = leadauditdate;
    }

    public void setMediyear(String mediyear) {
        this.mediyear = mediyear;
    }

    public void setOccurdate(long occurdate) {
        this.occurdate = occurdate;
    }

    public void setOptcode(String optcode) {
        this.optcode = optcode;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public void setPersonnalclasscode(String personnalclasscode) {
        this.personnalclasscode = personnalclasscode;
    }

    public void setPersonnalclassname(String personnalclassname) {
        this.personnalclassname = personnalclassname;
    }

    public void setPersonnalname(String personnalname) {
        this.personnalname = personnalname;
    }

    /**
     * Takes an int, so a caller holding a longer number must narrow or parse it first; casting
     * 12345678901L to int gives -539222987.
     */
    public void setPersonnalssn(int personnalssn) {
        this.personnalssn = personnalssn;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSicktypecode(String sicktypecode) {
        this.sicktypecode = sicktypecode;
    }

    public void setSicktypename(String sicktypename) {
        this.sicktypename = sicktypename;
    }

    public void setSpecitemcode(String specitemcode) {
        this.specitemcode = specitemcode;
    }

    public void setSpecregisterno(String specregisterno) {
        this.specregisterno = specregisterno;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    /**
     * Same int limit as setPersonnalssn.
     */
    public void setUnitssn(int unitssn) {
        this.unitssn = unitssn;
    }

    /**
     * Plain string store with no checks, like the other string setters.
     */
    public void setWantjoinofficial(String wantjoinofficial) {
        this.wantjoinofficial = wantjoinofficial;
    }
}
