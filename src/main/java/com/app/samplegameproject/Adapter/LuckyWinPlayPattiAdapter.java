/*
 * Shows LuckyWinPlayPattiModel entries as RecyclerView rows, each with a digit, an amount and a
 * delete button. RecyclerView calls onCreateViewHolder to inflate item_luckywin_play_patti and
 * cache its views in a MyViewHolder, calls onBindViewHolder to fill a row for a position, and
 * calls getItemCount to learn how many rows there are. All three work from the single list handed
 * to the constructor.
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

import com.app.samplegameproject.Model.LuckyWinPlayPattiModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class LuckyWinPlayPattiAdapter extends RecyclerView.Adapter<LuckyWinPlayPattiAdapter.MyViewHolder> {

    List<LuckyWinPlayPattiModel> luckyWinPlayPattiModels = new ArrayList<>();
    Context context;

    public LuckyWinPlayPattiAdapter(Context context, List<LuckyWinPlayPattiModel> luckyWinPlayPattiModels) {
        this.context = context;
        // The caller's list is kept by reference, not copied, so later changes to it show up in
        // getItemCount. RecyclerView only redraws once a notify method on this adapter is called.
        this.luckyWinPlayPattiModels = luckyWinPlayPattiModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout parameters
        // but leaves attaching it to RecyclerView, which adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_luckywin_play_patti, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.single_digit.setText(luckyWinPlayPattiModels.get(position).getDigit());
        holder.single_amount.setText(luckyWinPlayPattiModels.get(position).getAmount());

        // A new listener is set on every bind and replaces the one from the holder's previous
        // position. Clicking only shows a short toast through the stored context.
        holder.single_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "Delete Click :  ", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return luckyWinPlayPattiModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView single_digit, single_amount;
        Button single_delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            single_digit = itemView.findViewById(R.id.single_digit);
            single_amount = itemView.findViewById(R.id.single_amount);
            single_delete = itemView.findViewById(R.id.single_delete);
        }
    }
}
