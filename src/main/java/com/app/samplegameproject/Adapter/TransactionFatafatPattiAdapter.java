/*
 * Shows TransactionFatafatPattiModel records as read-only RecyclerView rows with bet, rupees and
 * created date. onCreateViewHolder inflates item_transaction_fatafat_patti and caches its three
 * text views in a MyViewHolder. onBindViewHolder sets each view to a label plus the record's value
 * at the given position, and getItemCount returns the size of the constructor's list.
 */
package com.app.samplegameproject.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.samplegameproject.Model.TransactionFatafatPattiModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionFatafatPattiAdapter extends RecyclerView.Adapter<TransactionFatafatPattiAdapter.MyViewHolder> {

    List<TransactionFatafatPattiModel> transactionFatafatPattiModels = new ArrayList<>();
    Context context;

    public TransactionFatafatPattiAdapter(Context context, List<TransactionFatafatPattiModel> transactionFatafatPattiModels) {
        this.context = context;
        // The adapter shares the caller's list. A changed list appears on screen after a notify
        // call on this adapter.
        this.transactionFatafatPattiModels = transactionFatafatPattiModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_fatafat_patti, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The label is prefixed by concatenation, so a bet of 12 appears as Bet: 12, and a null
        // value as Bet: null.
        holder.user_bet.setText("Bet: " + transactionFatafatPattiModels.get(position).getBet());
        holder.user_rupies.setText("Rupees: " + transactionFatafatPattiModels.get(position).getRupees());
        holder.create_date.setText("Date: " + transactionFatafatPattiModels.get(position).getCreated_date());
    }

    @Override
    public int getItemCount() {
        return transactionFatafatPattiModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView user_bet, user_rupies, create_date;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each id must exist in item_transaction_fatafat_patti, or the field is null and
            // setText throws during binding.
            user_bet = itemView.findViewById(R.id.user_bet);
            user_rupies = itemView.findViewById(R.id.user_rupies);
            create_date = itemView.findViewById(R.id.create_date);
        }
    }
}
