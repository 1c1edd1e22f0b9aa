/*
 * Binds a list of HistoryFatafatPattiModel entries to rows of the item_history_fatafat_patti
 * layout in a RecyclerView. onCreateViewHolder inflates a row, MyViewHolder caches its three
 * TextViews, and onBindViewHolder writes the bet, rupees and date of the entry at each position.
 * The constructor keeps the caller's list by reference, so the caller owns it and must notify the
 * adapter when it changes.
 */
package com.app.samplegameproject.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.samplegameproject.Model.HistoryFatafatPattiModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryFatafatPattiAdapter extends RecyclerView.Adapter<HistoryFatafatPattiAdapter.MyViewHolder> {

    Context context;
    List<HistoryFatafatPattiModel> historyFatafatPattiModels = new ArrayList<>();

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView history_patti_fatafat_bet, history_patti_fatafat_rupies, history_patti_fatafat_date;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            history_patti_fatafat_bet = itemView.findViewById(R.id.history_patti_fatafat_bet);
            history_patti_fatafat_rupies = itemView.findViewById(R.id.history_patti_fatafat_rupies);
            history_patti_fatafat_date = itemView.findViewById(R.id.history_patti_fatafat_date);
        }
    }

    /**
     * Overwrites the empty default list with the caller's; a null list would make getItemCount
     * throw during layout.
     */
    public HistoryFatafatPattiAdapter(Context context, List<HistoryFatafatPattiModel> historyFatafatPattiModels) {
        this.context = context;
        this.historyFatafatPattiModels = historyFatafatPattiModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot false gives the row the parent's layout params but leaves attaching it to
        // RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_history_fatafat_patti, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Text is built by concatenation, e.g. bet "250" and rupees "10" give "Bet: 250" and
        // "Rupees: 10"; a null value from a getter would show as null.
        myViewHolder.history_patti_fatafat_bet.setText("Bet: " + historyFatafatPattiModels.get(i).getBet());
        myViewHolder.history_patti_fatafat_rupies.setText("Rupees: " + historyFatafatPattiModels.get(i).getRupees());
        myViewHolder.history_patti_fatafat_date.setText("Date: " + historyFatafatPattiModels.get(i).getCreated_date());
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size, which bounds every position passed to
        // onBindViewHolder.
        return historyFatafatPattiModels.size();
    }
}
