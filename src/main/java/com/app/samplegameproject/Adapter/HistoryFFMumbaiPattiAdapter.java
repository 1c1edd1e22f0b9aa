/*
 * Binds a list of HistoryFFMumbaiPattiModel entries to rows of the item_history_ffmumbai_patti
 * layout in a RecyclerView. onCreateViewHolder inflates each row and MyViewHolder looks up its
 * three TextViews once, so onBindViewHolder only sets text for the entry at the given position.
 * The list given to the constructor is held by reference rather than copied, so whoever supplies
 * it must notify this adapter after changing it.
 */
package com.app.samplegameproject.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.samplegameproject.Model.HistoryFFMumbaiPattiModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryFFMumbaiPattiAdapter extends RecyclerView.Adapter<HistoryFFMumbaiPattiAdapter.MyViewHolder> {

    Context context;
    List<HistoryFFMumbaiPattiModel> historyFFMumbaiPattiModels = new ArrayList<>();

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView history_patti_ffmumbai_bet, history_patti_ffmumbai_rupies, history_patti_ffmumbai_date;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            history_patti_ffmumbai_bet = itemView.findViewById(R.id.history_patti_ffmumbai_bet);
            history_patti_ffmumbai_rupies = itemView.findViewById(R.id.history_patti_ffmumbai_rupies);
            history_patti_ffmumbai_date = itemView.findViewById(R.id.history_patti_ffmumbai_date);
        }
    }

    /**
     * Swaps the empty default list for the caller's; a null argument would make getItemCount throw
     * on first layout.
     */
    public HistoryFFMumbaiPattiAdapter(Context context, List<HistoryFFMumbaiPattiModel> historyFFMumbaiPattiModels) {
        this.context = context;
        this.historyFFMumbaiPattiModels = historyFFMumbaiPattiModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false keeps the parent's layout params while leaving
        // attachment to RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_history_ffmumbai_patti, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Each field is labelled by concatenation, e.g. bet "123" and rupees "50" give "Bet: 123"
        // and "Rupees: 50"; a null value from a getter would show as the word null.
        myViewHolder.history_patti_ffmumbai_bet.setText("Bet: " + historyFFMumbaiPattiModels.get(i).getBet());
        myViewHolder.history_patti_ffmumbai_rupies.setText("Rupees: " + historyFFMumbaiPattiModels.get(i).getRupees());
        myViewHolder.history_patti_ffmumbai_date.setText("Date: " + historyFFMumbaiPattiModels.get(i).getCreated_date());
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list, so positions passed to onBindViewHolder stay within
        // it.
        return historyFFMumbaiPattiModels.size();
    }
}
