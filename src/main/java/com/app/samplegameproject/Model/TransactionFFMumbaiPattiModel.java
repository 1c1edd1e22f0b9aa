/*
 * Holds one patti transaction as three strings: the bet, the rupee amount and the creation date.
 * The constructor sets all three, and the values stay unparsed, so any formatting is left to
 * whoever displays them.
 */
package com.app.samplegameproject.Model;

public class TransactionFFMumbaiPattiModel {
    private String bet;
    private String rupees;
    private String created_date;

    public TransactionFFMumbaiPattiModel(String bet, String rupees, String created_date) {
        this.bet = bet;
        this.rupees = rupees;
        this.created_date = created_date;
    }

    public String getBet() {
        return bet;
    }

    public void setBet(String bet) {
        this.bet = bet;
    }

    public String getRupees() {
        return rupees;
    }

    public void setRupees(String rupees) {
        this.rupees = rupees;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }
}
