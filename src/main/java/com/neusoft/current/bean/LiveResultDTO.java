/*
 * Holds a result string and an int resultCode. resultCode reads 0 when never set, and toString
 * prints both values.
 */
package com.neusoft.current.bean;

public class LiveResultDTO {
    private String result;
    private int resultCode;


    public String getResult() {
        return result;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public String toString() {
        return "LiveResultDTO{" +
                "result='" + result + '\'' +
                ", resultCode=" + resultCode +
                '}';
    }
}
