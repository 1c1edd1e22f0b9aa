/*
 * Binds a list of HistoryFFMumbaiSingleModel entries to rows of the item_history_ffmumbai_single
 * layout in a RecyclerView. onCreateViewHolder inflates a row and MyViewHolder finds its three
 * TextViews once, so recycled rows are only refilled by onBindViewHolder with the entry at the
 * given position. The list from the constructor is kept by reference, not copied, so its owner
 * must notify the adapter after any change.
 */
package com.app.samplegameproject.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.samplegameproject.Model.HistoryFFMumbaiSingleModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryFFMumbaiSingleAdapter extends RecyclerView.Adapter<HistoryFFMumbaiSingleAdapter.MyViewHolder> {

    Context context;
    List<HistoryFFMumbaiSingleModel> historyFFMumbaiSingleModels = new ArrayList<>();

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView history_single_ffmumbai_bet, history_single_ffmumbai_rupies, history_single_ffmumbai_date;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            history_single_ffmumbai_bet = itemView.findViewById(R.id.history_single_ffmumbai_bet);
            history_single_ffmumbai_rupies = itemView.findViewById(R.id.history_single_ffmumbai_rupies);
            history_single_ffmumbai_date = itemView.findViewById(R.id.history_single_ffmumbai_date);
        }
    }

    /**
     * Replaces the empty default list with the caller's; passing null would make getItemCount
     * throw when RecyclerView first measures.
     */
    public HistoryFFMumbaiSingleAdapter(Context context, List<HistoryFFMumbaiSingleModel> historyFFMumbaiSingleModels) {
        this.context = context;
        this.historyFFMumbaiSingleModels = historyFFMumbaiSingleModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false so the row gets the parent's layout params while RecyclerView
        // attaches it itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_history_ffmumbai_single, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Labels are prepended by concatenation, e.g. bet "7" and rupees "20" display as "Bet: 7"
        // and "Rupees: 20"; a null getter result would display as null.
        myViewHolder.history_single_ffmumbai_bet.setText("Bet: " + historyFFMumbaiSingleModels.get(i).getBet());
        myViewHolder.history_single_ffmumbai_rupies.setText("Rupees: " + historyFFMumbaiSingleModels.get(i).getRupees());
        myViewHolder.history_single_ffmumbai_date.setText("Date: " + historyFFMumbaiSingleModels.get(i).getCreated_date());
    }

    @Override
    public int getItemCount() {
        // The shared list's size decides how many rows exist and bounds the positions given to
        // onBindViewHolder.
        return historyFFMumbaiSingleModels.size();
    }
}
