/*
 * Shows PlaySingleDigitModel entries as RecyclerView rows, each with a digit, an amount, a delete
 * button and a clickable card. onCreateViewHolder inflates item_single_digit into a MyViewHolder,
 * onBindViewHolder fills the texts and sets two click listeners, and getItemCount returns the size
 * of the constructor's list. A tap on any card shows that row's amount, then walks the whole list.
 * For each model it builds a ModelDataArray and stores that object's string form in dataArrayList,
 * which lives as long as the adapter and is shared by all rows.
 */
package com.app.samplegameproject.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.app.samplegameproject.Model.ModelDataArray;
import com.app.samplegameproject.Model.PlaySingleDigitModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class PlaySingleDigitAdapter extends RecyclerView.Adapter<PlaySingleDigitAdapter.MyViewHolder> {

    List<PlaySingleDigitModel> singleDigitModels = new ArrayList<>();
    Context context;
    /**
     * Only the card click writes to this list. It holds one string per model from the latest click
     * and stays empty until a card is tapped.
     */
    List<String> dataArrayList = new ArrayList<>();

    public PlaySingleDigitAdapter(Context context, List<PlaySingleDigitModel> singleDigitModels) {
        this.context = context;
        // The caller's list is stored as is, so the card loop and getItemCount both see its
        // current contents.
        this.singleDigitModels = singleDigitModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_digit, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.single_digit.setText(singleDigitModels.get(position).getDigit());
        holder.single_amount.setText(singleDigitModels.get(position).getAmount());

        holder.single_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "Delete Click :  ", Toast.LENGTH_SHORT).show();
            }
        });

        // The listener captures the position it was bound with, and the toast shows that model's
        // amount. For example, a row bound at position 2 shows the amount of element 2.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(context, "Button Click :  " + singleDigitModels.get(position).getAmount(), Toast.LENGTH_SHORT).show();
                // Each click gathers the models afresh: with 3 models, any number of clicks leaves 3 entries.
                dataArrayList.clear();
                for (int i = 0; i < singleDigitModels.size(); i++) {
                    // A new ModelDataArray is made for each model and given the same digit and
                    // amount. String.valueOf then calls its toString, and that string is what gets
                    // stored.
                    ModelDataArray modelDataArray = new ModelDataArray();
                    modelDataArray.setDigit(singleDigitModels.get(i).getDigit());
                    modelDataArray.setAmount(singleDigitModels.get(i).getAmount());

                    dataArrayList.add(String.valueOf(modelDataArray));
                }

                // The printed count matches the model list's size at the moment of the click. With
                // 5 models it prints array...5.
                System.out.println("array..." + dataArrayList.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return singleDigitModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView single_digit, single_amount;
        Button single_delete;
        /**
         * The card id must be present in item_single_digit, or setOnClickListener on it throws
         * during binding.
         */
        CardView card;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            single_digit = itemView.findViewById(R.id.single_digit);
            single_amount = itemView.findViewById(R.id.single_amount);
            single_delete = itemView.findViewById(R.id.single_delete);
            card = itemView.findViewById(R.id.card);
        }
    }
}
