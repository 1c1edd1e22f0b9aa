/*
 * Shows PlayPattySingleDigitModel entries in a RecyclerView as rows with a digit, an amount and a
 * delete button. RecyclerView asks onCreateViewHolder for a new row, which inflates
 * play_patty_item_single_digit and caches its views in a MyViewHolder. It then asks
 * onBindViewHolder to write a model's digit and amount into that row, and uses getItemCount, the
 * size of the constructor's list, to know where the rows end.
 */
package com.app.samplegameproject.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.app.samplegameproject.Model.PlayPattySingleDigitModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class PlayPattySingleDigitAdapter extends RecyclerView.Adapter<PlayPattySingleDigitAdapter.MyViewHolder> {

    List<PlayPattySingleDigitModel> playPattySingleDigitModels = new ArrayList<>();
    Context context;

    public PlayPattySingleDigitAdapter(Context context, List<PlayPattySingleDigitModel> playPattySingleDigitModels) {
        this.context = context;
        // Keeping the caller's reference means items the caller adds later appear after a notify
        // call, with no copy to keep in step.
        this.playPattySingleDigitModels = playPattySingleDigitModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent so its layout parameters apply, but it is not
        // attached here because RecyclerView adds it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.play_patty_item_single_digit, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.single_digit.setText(playPattySingleDigitModels.get(position).getDigit());
        holder.single_amount.setText(playPattySingleDigitModels.get(position).getAmount());

        holder.single_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This toast uses the context from the constructor and is all the click does.
                Toast.makeText(context, "Delete Click :  ", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return playPattySingleDigitModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView single_digit, single_amount;
        Button single_delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // The ids must exist in play_patty_item_single_digit. Otherwise a field stays null and
            // setText or setOnClickListener throws during binding.
            single_digit = itemView.findViewById(R.id.single_digit);
            single_amount = itemView.findViewById(R.id.single_amount);
            single_delete = itemView.findViewById(R.id.single_delete);
        }
    }
}
