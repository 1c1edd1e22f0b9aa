/*
 * Shows a list of single-bet transaction records in a RecyclerView, one row per record. The
 * RecyclerView calls onCreateViewHolder to inflate a row and cache its text views in MyViewHolder,
 * then calls onBindViewHolder to fill those views from the record at a position, and uses
 * getItemCount to learn how many rows exist.
 */
package com.app.samplegameproject.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.samplegameproject.Model.TransactionLuckyWinSingleModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionLuckyWinSingleAdapter extends RecyclerView.Adapter<TransactionLuckyWinSingleAdapter.MyViewHolder> {
    Context context;
    /**
     * Holds the caller's list itself rather than a copy, so the row count and contents follow that
     * list; this empty ArrayList is replaced as soon as the constructor runs.
     */
    List<TransactionLuckyWinSingleModel> transactionLuckyWinSingleModels = new ArrayList<>();

    public TransactionLuckyWinSingleAdapter(Context context, List<TransactionLuckyWinSingleModel> transactionLuckyWinSingleModels) {
        this.context = context;
        this.transactionLuckyWinSingleModels = transactionLuckyWinSingleModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false means the parent only supplies layout params here, and the RecyclerView
        // attaches the row itself later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_luckywin_single, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A record with bet "5" and rupees "100" shows "Bet: 5" and "Rupees: 100", and the date
        // gets a "Date: " prefix the same way.
        holder.luckywin_single_bet.setText("Bet: " + transactionLuckyWinSingleModels.get(position).getBet());
        holder.luckywin_single_rupies.setText("Rupees: " + transactionLuckyWinSingleModels.get(position).getRupees());
        holder.luckywin_single_date.setText("Date: " + transactionLuckyWinSingleModels.get(position).getCreated_date());
    }

    @Override
    public int getItemCount() {
        return transactionLuckyWinSingleModels.size();
    }

    /**
     * Looks up the three text views once per row, so rebinding a recycled row only sets text.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView luckywin_single_bet, luckywin_single_rupies, luckywin_single_date;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            luckywin_single_bet = itemView.findViewById(R.id.luckywin_single_bet);
            luckywin_single_rupies = itemView.findViewById(R.id.luckywin_single_rupies);
            luckywin_single_date = itemView.findViewById(R.id.luckywin_single_date);
        }
    }
}
