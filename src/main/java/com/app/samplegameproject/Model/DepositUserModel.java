package com.app.samplegameproject.Model;

/**
 * One money request as the server lists it: amount, creation date, txn ref no and status.
 */
public class DepositUserModel {
    private String amount;
    private String create;
    private String txn_ref_no;
    private String status;

    public DepositUserModel(String amount, String create, String txn_ref_no, String status) {
        this.amount = amount;
        this.create = create;
        this.txn_ref_no = txn_ref_no;
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreate() {
        return create;
    }

    public String getTxn_ref_no() {
        return txn_ref_no;
    }

    public String getStatus() {
        return status;
    }
}
