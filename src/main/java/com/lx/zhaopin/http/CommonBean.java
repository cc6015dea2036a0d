package com.lx.zhaopin.http;

/**
 * Envelope fields every answer of the server carries: result "0" means success, resultNote is
 * the server's message.
 */
public class CommonBean {

    private String result;
    private String resultNote;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultNote() {
        return resultNote;
    }

    public void setResultNote(String resultNote) {
        this.resultNote = resultNote;
    }
}
