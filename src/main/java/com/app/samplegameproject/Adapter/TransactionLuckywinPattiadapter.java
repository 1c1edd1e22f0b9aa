/*
 * Lists patti transaction records in a RecyclerView. onCreateViewHolder inflates one row layout
 * and keeps its views in MyViewHolder. onBindViewHolder copies bet, rupees and date from the
 * record at the requested position into those views. getItemCount reports the list size, which
 * bounds every position the RecyclerView will bind.
 */
package com.app.samplegameproject.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.samplegameproject.Model.TransactionLuckyWinPattiModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionLuckywinPattiadapter extends RecyclerView.Adapter<TransactionLuckywinPattiadapter.MyViewHolder> {
    Context context;
    /**
     * The constructor stores the list passed in by reference, so later changes to that list become
     * visible once the RecyclerView rebinds.
     */
    List<TransactionLuckyWinPattiModel> transactionLuckyWinPattiModels = new ArrayList<>();

    public TransactionLuckywinPattiadapter(Context context, List<TransactionLuckyWinPattiModel> transactionLuckyWinPattiModels) {
        this.context = context;
        this.transactionLuckyWinPattiModels = transactionLuckyWinPattiModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but is not attached,
        // because the RecyclerView adds it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_luckywin_patti, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The bet label has no space after the colon, so bet "12" shows as "Bet:12" while rupees
        // "50" shows as "Rupees: 50".
        holder.luckywin_patti_bet.setText("Bet:" + transactionLuckyWinPattiModels.get(position).getBet());
        holder.luckywin_patti_rupies.setText("Rupees: " + transactionLuckyWinPattiModels.get(position).getRupees());
        holder.luckywin_patti_date.setText("Date: " + transactionLuckyWinPattiModels.get(position).getCreated_date());
    }

    @Override
    public int getItemCount() {
        return transactionLuckyWinPattiModels.size();
    }

    /**
     * Caches the row's three text views so that binding does not repeat findViewById.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView luckywin_patti_bet, luckywin_patti_rupies, luckywin_patti_date;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            luckywin_patti_bet = itemView.findViewById(R.id.luckywin_patti_bet);
            luckywin_patti_rupies = itemView.findViewById(R.id.luckywin_patti_rupies);
            luckywin_patti_date = itemView.findViewById(R.id.luckywin_patti_date);
        }
    }
}
