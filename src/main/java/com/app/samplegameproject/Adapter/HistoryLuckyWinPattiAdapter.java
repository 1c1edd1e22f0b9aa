/*
 * Binds a list of HistoryLuckyWinPattiModel entries to rows of the item_history_luckywin_patti
 * layout in a RecyclerView. onCreateViewHolder inflates a row and MyViewHolder finds its three
 * TextViews once, so onBindViewHolder only sets the bet, rupees and date of the entry at the given
 * position. The constructor holds the caller's list by reference rather than a copy, so the caller
 * must notify this adapter after changing the list.
 */
package com.app.samplegameproject.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.samplegameproject.Model.HistoryLuckyWinPattiModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryLuckyWinPattiAdapter extends RecyclerView.Adapter<HistoryLuckyWinPattiAdapter.MyViewHolder> {

    Context context;
    List<HistoryLuckyWinPattiModel> historyLuckyWinPattiModels = new ArrayList<>();

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView history_patti_luckywin_bet, history_patti_luckywin_rupies, history_patti_luckywin_date;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            history_patti_luckywin_bet = itemView.findViewById(R.id.history_patti_luckywin_bet);
            history_patti_luckywin_rupies = itemView.findViewById(R.id.history_patti_luckywin_rupies);
            history_patti_luckywin_date = itemView.findViewById(R.id.history_patti_luckywin_date);
        }
    }

    /**
     * Swaps the empty default list for the caller's; a null list would make getItemCount throw on
     * first layout.
     */
    public HistoryLuckyWinPattiAdapter(Context context, List<HistoryLuckyWinPattiModel> historyLuckyWinPattiModels) {
        this.context = context;
        this.historyLuckyWinPattiModels = historyLuckyWinPattiModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot false applies the parent's layout params and leaves attaching the row to
        // RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_history_luckywin_patti, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Each label is concatenated, e.g. bet "456" and rupees "30" give "Bet: 456" and "Rupees:
        // 30"; a null getter result would display as null.
        myViewHolder.history_patti_luckywin_bet.setText("Bet: " + historyLuckyWinPattiModels.get(i).getBet());
        myViewHolder.history_patti_luckywin_rupies.setText("Rupees: " + historyLuckyWinPattiModels.get(i).getRupees());
        myViewHolder.history_patti_luckywin_date.setText("Date: " + historyLuckyWinPattiModels.get(i).getCreated_date());
    }

    @Override
    public int getItemCount() {
        // The shared list's size sets how many rows RecyclerView creates and bounds every bound
        // position.
        return historyLuckyWinPattiModels.size();
    }
}
