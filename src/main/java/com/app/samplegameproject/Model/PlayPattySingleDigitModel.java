package com.app.samplegameproject.Model;

/**
 * One bet added before play: the digit and amount as the server echoed them.
 */
public class PlayPattySingleDigitModel {
    private String digit;
    private String amount;

    public PlayPattySingleDigitModel(String digit, String amount) {
        this.digit = digit;
        this.amount = amount;
    }

    public String getDigit() {
        return digit;
    }

    public String getAmount() {
        return amount;
    }
}
