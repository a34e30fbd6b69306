/*
 * Holds four step strings, and every getter maps null to "". Three setters also store "" for null,
 * but setStepFourValue and the four-argument constructor store exactly what they get.
 * stepFourValue can therefore hold null even though its getter never returns it.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;

public class StepValueBean implements Serializable {
    private String stepOneValue;
    private String stepTwoValue;
    private String stepThreeValue;
    private String stepFourValue;

    public String getStepOneValue() {
        return stepOneValue == null ? "" : stepOneValue;
    }

    public void setStepOneValue(String stepOneValue) {
        this.stepOneValue = stepOneValue == null ? "" : stepOneValue;
    }

    public String getStepTwoValue() {
        return stepTwoValue == null ? "" : stepTwoValue;
    }

    public void setStepTwoValue(String stepTwoValue) {
        this.stepTwoValue = stepTwoValue == null ? "" : stepTwoValue;
    }

    public String getStepThreeValue() {
        return stepThreeValue == null ? "" : stepThreeValue;
    }

    public void setStepThreeValue(String stepThreeValue) {
        this.stepThreeValue = stepThreeValue == null ? "" : stepThreeValue;
    }

    public String getStepFourValue() {

        return stepFourValue == null ? "" : stepFourValue;
    }

    public void setStepFourValue(String stepFourValue) {
        this.stepFourValue = stepFourValue;
    }

    /**
     * Assigns fields directly, bypassing the setters, so null arguments are kept as null; the
     * getters still return "" for them.
     */
    public StepValueBean(String stepOneValue, String stepTwoValue, String stepThreeValue, String stepFourValue) {
        this.stepOneValue = stepOneValue;
        this.stepTwoValue = stepTwoValue;
        this.stepThreeValue = stepThreeValue;
        this.stepFourValue = stepFourValue;
    }

    /**
     * Leaves all four fields null, and the getters return "" until they are set.
     */
    public StepValueBean() {

    }

}
