/*
 * Turns LuckyWinSingleModel entries into RecyclerView rows that show a digit, an amount and a
 * delete button. RecyclerView inflates item_luckywin_single through onCreateViewHolder, which
 * wraps it in a MyViewHolder, then reuses that holder through onBindViewHolder for whichever
 * position scrolls into view. getItemCount sizes the list from the same list the constructor
 * received.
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

import com.app.samplegameproject.Model.LuckyWinSingleModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class LuckyWinSingleAdapter extends RecyclerView.Adapter<LuckyWinSingleAdapter.MyViewHolder> {

    List<LuckyWinSingleModel> luckyWinSingleModels = new ArrayList<>();
    Context context;

    public LuckyWinSingleAdapter(Context context, List<LuckyWinSingleModel> luckyWinSingleModels) {
        this.context = context;
        // This replaces the empty list from the field initializer, so the adapter reads the
        // caller's list directly. Passing null makes getItemCount throw a NullPointerException.
        this.luckyWinSingleModels = luckyWinSingleModels;
    }

    @NonNull
    @Override
    public LuckyWinSingleAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_luckywin_single, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LuckyWinSingleAdapter.MyViewHolder holder, int position) {

        // Both texts are overwritten on each bind, so a recycled row never keeps the previous
        // item's digit or amount.
        holder.single_digit.setText(luckyWinSingleModels.get(position).getDigit());
        holder.single_amount.setText(luckyWinSingleModels.get(position).getAmount());

        holder.single_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "Delete Click :  ", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return luckyWinSingleModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView single_digit, single_amount;
        Button single_delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each view is looked up once per inflated row rather than on every bind. If an id is
            // missing from the layout, findViewById returns null and binding fails at setText.
            single_digit = itemView.findViewById(R.id.single_digit);
            single_amount = itemView.findViewById(R.id.single_amount);
            single_delete = itemView.findViewById(R.id.single_delete);
        }
    }
}
