package com.app.samplegameproject.Model;

/**
 * One digit and amount gathered from the added bets.
 */
public class ModelDataArray {
    private String digit;
    private String amount;

    public void setDigit(String digit) {
        this.digit = digit;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
