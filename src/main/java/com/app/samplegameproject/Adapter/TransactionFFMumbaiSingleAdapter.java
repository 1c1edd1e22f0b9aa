/*
 * Lists TransactionFFMumbaiSingleModel records as read-only RecyclerView rows showing bet, rupees
 * and created date. For each new row, onCreateViewHolder inflates item_transaction_ffmumbai_single
 * and keeps its text views in a MyViewHolder. onBindViewHolder writes one record's labelled values
 * into them, and getItemCount takes the row count from the constructor's list. There are no click
 * handlers.
 */
package com.app.samplegameproject.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.samplegameproject.Model.TransactionFFMumbaiSingleModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionFFMumbaiSingleAdapter extends RecyclerView.Adapter<TransactionFFMumbaiSingleAdapter.MyViewHolder> {

    List<TransactionFFMumbaiSingleModel> transactionFFMumbaiSingleModels = new ArrayList<>();
    Context context;

    public TransactionFFMumbaiSingleAdapter(Context context, List<TransactionFFMumbaiSingleModel> transactionFFMumbaiSingleModels) {
        this.context = context;
        // Only the reference is kept, and a null list makes getItemCount throw a
        // NullPointerException.
        this.transactionFFMumbaiSingleModels = transactionFFMumbaiSingleModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, and attachToRoot stays false because RecyclerView
        // adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_ffmumbai_single, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.ffmumbai_single_bet.setText("Bet: " + transactionFFMumbaiSingleModels.get(position).getBet());
        // Concatenation turns the rupees value into text after its label, so an amount of 250
        // reads Rupees: 250, and a null reads Rupees: null.
        holder.ffmumbai_single_rupies.setText("Rupees: " + transactionFFMumbaiSingleModels.get(position).getRupees());
        holder.ffmumbai_single_create_date.setText("Date: " + transactionFFMumbaiSingleModels.get(position).getCreated_date());
    }

    @Override
    public int getItemCount() {
        return transactionFFMumbaiSingleModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView ffmumbai_single_bet, ffmumbai_single_rupies, ffmumbai_single_create_date;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // The views are found once per inflated row, and binding then only sets text on these
            // cached references.
            ffmumbai_single_bet = itemView.findViewById(R.id.ffmumbai_single_bet);
            ffmumbai_single_rupies = itemView.findViewById(R.id.ffmumbai_single_rupies);
            ffmumbai_single_create_date = itemView.findViewById(R.id.ffmumbai_single_create_date);
        }
    }
}
