/*
 * Binds a list of HistoryLuckyWinSingleModel entries to rows of the item_history_luckywin_single
 * layout in a RecyclerView. onCreateViewHolder inflates one row and MyViewHolder caches its three
 * TextViews once, so recycled rows are simply refilled by onBindViewHolder from the entry at each
 * position. The list passed to the constructor is kept by reference, not copied, so its owner must
 * notify this adapter after any change.
 */
package com.app.samplegameproject.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.samplegameproject.Model.HistoryLuckyWinSingleModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryLuckyWinSingleAdapter extends RecyclerView.Adapter<HistoryLuckyWinSingleAdapter.MyViewHolder> {

    Context context;
    List<HistoryLuckyWinSingleModel> historyLuckyWinSingleModels = new ArrayList<>();

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView history_single_luckywin_bet, history_single_luckywin_rupies, history_single_luckywin_date;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            history_single_luckywin_bet = itemView.findViewById(R.id.history_single_luckywin_bet);
            history_single_luckywin_rupies = itemView.findViewById(R.id.history_single_luckywin_rupies);
            history_single_luckywin_date = itemView.findViewById(R.id.history_single_luckywin_date);
        }
    }

    /**
     * Overwrites the empty default list with the caller's; passing null would make getItemCount
     * throw when RecyclerView measures.
     */
    public HistoryLuckyWinSingleAdapter(Context context, List<HistoryLuckyWinSingleModel> historyLuckyWinSingleModels) {
        this.context = context;
        this.historyLuckyWinSingleModels = historyLuckyWinSingleModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot keeps the parent's layout params while RecyclerView
        // attaches the view.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_history_luckywin_single, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Labels are prepended by concatenation, e.g. bet "9" and rupees "15" show as "Bet: 9" and
        // "Rupees: 15"; a null getter result would show as null.
        myViewHolder.history_single_luckywin_bet.setText("Bet: " + historyLuckyWinSingleModels.get(i).getBet());
        myViewHolder.history_single_luckywin_rupies.setText("Rupees: " + historyLuckyWinSingleModels.get(i).getRupees());
        myViewHolder.history_single_luckywin_date.setText("Date: " + historyLuckyWinSingleModels.get(i).getCreated_date());
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list, which also bounds the positions passed to
        // onBindViewHolder.
        return historyLuckyWinSingleModels.size();
    }
}
