/*
 * Presents MumbaiSingleModel entries as RecyclerView rows with a digit, an amount and a delete
 * button. For each new row, onCreateViewHolder inflates item_mumbai_single and caches its text
 * views and button in a MyViewHolder. onBindViewHolder later fills those views for a position, and
 * getItemCount gives the row count from the list shared with the caller.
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

import com.app.samplegameproject.Model.MumbaiSingleModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class MumbaiSingleAdapter extends RecyclerView.Adapter<MumbaiSingleAdapter.MyViewHolder> {

    List<MumbaiSingleModel> mumbaiSingleModels = new ArrayList<>();
    Context context;



    public MumbaiSingleAdapter(Context context, List<MumbaiSingleModel> mumbaiSingleModels) {
        this.context = context;
        // The list is shared with the caller rather than copied. A null list makes getItemCount
        // throw once RecyclerView asks for the count.
        this.mumbaiSingleModels = mumbaiSingleModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself, while the
        // parent still provides the layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mumbai_single, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.single_digit.setText(mumbaiSingleModels.get(position).getDigit());
        holder.single_amount.setText(mumbaiSingleModels.get(position).getAmount());

        // Rebinding a recycled holder sets a fresh listener, so each row carries exactly one. A
        // click shows a short toast.
        holder.single_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "Delete Click :  ", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mumbaiSingleModels.size();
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
