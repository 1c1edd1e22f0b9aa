/*
 * Presents TransactionFatafatSingleModel records as read-only RecyclerView rows of bet, rupees and
 * created date. onCreateViewHolder inflates item_transaction_fatafat_single into a MyViewHolder
 * that holds its three text views. onBindViewHolder fills them with labelled values from the
 * record at a position, and getItemCount reports the size of the list received by the constructor.
 */
package com.app.samplegameproject.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.samplegameproject.Model.TransactionFatafatSingleModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionFatafatSingleAdapter extends RecyclerView.Adapter<TransactionFatafatSingleAdapter.MyViewHolder> {

    List<TransactionFatafatSingleModel> transactionFatafatSingleModels = new ArrayList<>();
    Context context;

    public TransactionFatafatSingleAdapter(Context context, List<TransactionFatafatSingleModel> transactionFatafatSingleModels) {
        this.context = context;
        // The caller's list is used directly, without a copy. A null list causes a
        // NullPointerException on the first count.
        this.transactionFatafatSingleModels = transactionFatafatSingleModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches rows itself, and the parent still sets
        // their layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_fatafat_single, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.user_bet.setText("Bet: " + transactionFatafatSingleModels.get(position).getBet());
        holder.user_rupies.setText("Rupees: " + transactionFatafatSingleModels.get(position).getRupees());
        // The date is shown exactly as the getter returns it, after the Date: label, and it is
        // overwritten on every bind.
        holder.create_date.setText("Date: " + transactionFatafatSingleModels.get(position).getCreated_date());
    }

    @Override
    public int getItemCount() {
        return transactionFatafatSingleModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView user_bet, user_rupies, create_date;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            user_bet = itemView.findViewById(R.id.user_bet);
            user_rupies = itemView.findViewById(R.id.user_rupies);
            create_date = itemView.findViewById(R.id.create_date);
        }
    }
}
