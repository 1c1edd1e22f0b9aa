/*
 * Binds a list of HistoryFatafatSingleModel entries to rows of the item_history_fatafat_single
 * layout in a RecyclerView. onCreateViewHolder inflates each row and MyViewHolder caches its three
 * TextViews so lookups happen once per row, leaving onBindViewHolder to set text for the entry at
 * the given position. The list from the constructor is stored by reference, so whoever supplies it
 * must notify the adapter after changing it.
 */
package com.app.samplegameproject.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.samplegameproject.Model.HistoryFatafatSingleModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryFatafatSingleAdapter extends RecyclerView.Adapter<HistoryFatafatSingleAdapter.MyViewHolder> {

    Context context;
    List<HistoryFatafatSingleModel> historyFatafatSingleModels = new ArrayList<>();

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView history_single_fatafat_bet, history_single_fatafat_rupies,history_single_fatafat_date;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            history_single_fatafat_bet = itemView.findViewById(R.id.history_single_fatafat_bet);
            history_single_fatafat_rupies = itemView.findViewById(R.id.history_single_fatafat_rupies);
            history_single_fatafat_date = itemView.findViewById(R.id.history_single_fatafat_date);
        }
    }

    /**
     * Replaces the empty default list with the caller's; a null argument would make getItemCount
     * throw when RecyclerView queries it.
     */
    public HistoryFatafatSingleAdapter(Context context, List<HistoryFatafatSingleModel> historyFatafatSingleModels) {
        this.context = context;
        this.historyFatafatSingleModels = historyFatafatSingleModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false applies the parent's layout params while RecyclerView
        // does the attaching.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_history_fatafat_single, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Labels come from concatenation, e.g. bet "3" and rupees "40" show as "Bet: 3" and
        // "Rupees: 40"; a null getter result would appear as null.
        myViewHolder.history_single_fatafat_bet.setText("Bet: " + historyFatafatSingleModels.get(i).getBet());
        myViewHolder.history_single_fatafat_rupies.setText("Rupees: " + historyFatafatSingleModels.get(i).getRupees());
        myViewHolder.history_single_fatafat_date.setText("Date: " + historyFatafatSingleModels.get(i).getCreated_date());
    }

    @Override
    public int getItemCount() {
        // Row count tracks the shared list, so positions handed to onBindViewHolder stay within
        // its bounds.
        return historyFatafatSingleModels.size();
    }
}
