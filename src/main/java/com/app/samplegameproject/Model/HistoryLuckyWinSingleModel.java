/*
 * Keeps one single-bet history record as three strings: the bet, the rupees and the created date.
 * Each getter returns its field unchanged, and each setter overwrites only that field.
 */
package com.app.samplegameproject.Model;

public class HistoryLuckyWinSingleModel {
    private String bet;
    private String rupees;
    private String created_date;

    public HistoryLuckyWinSingleModel(String bet, String rupees, String created_date) {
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
