/*
 * Shows TransactionFFMumbaiPattiModel records in a RecyclerView as read-only rows of bet, rupees
 * and created date. onCreateViewHolder inflates item_transaction_ffmumbai_patti and caches its
 * three text views in a MyViewHolder. onBindViewHolder fills them with labelled values for a
 * position, and getItemCount returns the size of the list passed to the constructor. No row sets a
 * click listener.
 */
package com.app.samplegameproject.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.samplegameproject.Model.TransactionFFMumbaiPattiModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionFFMumbaiPattiAdapter extends RecyclerView.Adapter<TransactionFFMumbaiPattiAdapter.MyViewHolder> {

    List<TransactionFFMumbaiPattiModel> transactionFFMumbaiPattiModels = new ArrayList<>();
    Context context;

    public TransactionFFMumbaiPattiAdapter(Context context, List<TransactionFFMumbaiPattiModel> transactionFFMumbaiPattiModels) {
        this.context = context;
        // The list is the caller's own object, so rows reflect its contents when RecyclerView next
        // binds or counts.
        this.transactionFFMumbaiPattiModels = transactionFFMumbaiPattiModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_ffmumbai_patti, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each value is joined to a fixed label by string concatenation. A bet of 7 shows as Bet:
        // 7, and a null value shows as Bet: null instead of failing.
        holder.ffmumbai_patti_bet.setText("Bet: " + transactionFFMumbaiPattiModels.get(position).getBet());
        holder.ffmumbai_patti_rupies.setText("Rupees: " + transactionFFMumbaiPattiModels.get(position).getRupees());
        // All three texts are set on every bind, so a recycled row shows only the current record.
        holder.ffmumbai_patti_create_date.setText("Date: " + transactionFFMumbaiPattiModels.get(position).getCreated_date());
    }

    @Override
    public int getItemCount() {
        return transactionFFMumbaiPattiModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView ffmumbai_patti_bet, ffmumbai_patti_rupies, ffmumbai_patti_create_date;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // These ids belong to item_transaction_ffmumbai_patti. A missing one leaves its field
            // null and the matching setText throws.
            ffmumbai_patti_bet = itemView.findViewById(R.id.ffmumbai_patti_bet);
            ffmumbai_patti_rupies = itemView.findViewById(R.id.ffmumbai_patti_rupies);
            ffmumbai_patti_create_date = itemView.findViewById(R.id.ffmumbai_patti_create_date);
        }
    }
}
