/*
 * Lists MumbaiPattiModel entries in a RecyclerView, one row per entry showing a digit, an amount
 * and a delete button. onCreateViewHolder inflates item_mumbai_patti and keeps its views in a
 * MyViewHolder. onBindViewHolder copies the model at the given position into those views.
 * getItemCount reports the size of the list the constructor was given.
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

import com.app.samplegameproject.Model.MumbaiPattiModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class MumbaiPattiAdapter extends RecyclerView.Adapter<MumbaiPattiAdapter.MyViewHolder> {

    List<MumbaiPattiModel> mumbaiPattiModels = new ArrayList<>();
    Context context;

    public MumbaiPattiAdapter(Context context, List<MumbaiPattiModel> mumbaiPattiModels) {
        this.context = context;
        // Only the reference is stored, so the row count follows the caller's list. With 4 models
        // getItemCount returns 4, and after the caller removes one it returns 3, once RecyclerView
        // is told to refresh.
        this.mumbaiPattiModels = mumbaiPattiModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mumbai_patti, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The model is fetched by position on each bind, so a holder that is reused for another
        // position shows that position's values.
        holder.single_digit.setText(mumbaiPattiModels.get(position).getDigit());
        holder.single_amount.setText(mumbaiPattiModels.get(position).getAmount());

        holder.single_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast is the whole effect of the click, and it needs the context saved by
                // the constructor.
                Toast.makeText(context, "Delete Click :  ", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mumbaiPattiModels.size();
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
