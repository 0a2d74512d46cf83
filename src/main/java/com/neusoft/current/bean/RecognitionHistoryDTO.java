/*
 * Holds two strings with getters, setters and a toString. Both fields are Strings, so Java
 * serialization covers every field.
 */
package com.neusoft.current.bean;

import java.io.Serializable;

/*
外观比对记录查询DTO对象
 */
public class RecognitionHistoryDTO implements Serializable {

    private String batchNo; //唯一标识
    private String recResult;  //比对结果

    public String getBatchNo() {
        return batchNo;
    }

    public String getRecResult() {
        return recResult;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setRecResult(String recResult) {
        this.recResult = recResult;
    }

    /**
     * Prints batchNo and then recResult, showing an unset value as null.
     */
    @Override
    public String toString() {
        return "RecognitionHistoryDTO{" +
                "batchNo='" + batchNo + '\'' +
                ", recResult='" + recResult + '\'' +
                '}';
    }
}
