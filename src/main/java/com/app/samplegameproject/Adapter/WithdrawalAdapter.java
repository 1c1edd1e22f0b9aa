/*
 * Displays a user's withdrawal entries in a RecyclerView, one row per WithdrawalModel. Rows are
 * inflated in onCreateViewHolder, their four text views are held by MyViewHolder, and
 * onBindViewHolder writes the amount, creation date, transaction reference and status of the entry
 * at each position into them.
 */
package com.app.samplegameproject.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.samplegameproject.Model.WithdrawalModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalAdapter extends RecyclerView.Adapter<WithdrawalAdapter.MyViewHolder> {
    Context context;
    /**
     * Replaced by the caller's list in the constructor; the adapter reads that same list for both
     * row count and binding.
     */
    List<WithdrawalModel> withdrawalModels = new ArrayList<>();

    public WithdrawalAdapter(Context context, List<WithdrawalModel> withdrawalModels) {
        this.context = context;
        this.withdrawalModels = withdrawalModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdrawal_user, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Only the amount gets a prefix, so amount "250" shows as "Rs: 250".
        holder.user_amount.setText("Rs: " + withdrawalModels.get(position).getAmount());
        // The date, reference number and status are shown exactly as the model stores them.
        holder.create_date.setText(withdrawalModels.get(position).getCreate());
        holder.user_txnno.setText(withdrawalModels.get(position).getTxn_ref_no());
        holder.user_status.setText(withdrawalModels.get(position).getStatus());
    }

    @Override
    public int getItemCount() {
        return withdrawalModels.size();
    }

    /**
     * Holds the four views found once per inflated row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView user_amount, create_date, user_txnno, user_status;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            user_amount = itemView.findViewById(R.id.user_amount);
            create_date = itemView.findViewById(R.id.create_date);
            user_txnno = itemView.findViewById(R.id.user_txnno);
            user_status = itemView.findViewById(R.id.user_status);
        }
    }
}
