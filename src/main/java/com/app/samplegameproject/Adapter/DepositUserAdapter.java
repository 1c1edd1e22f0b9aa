/*
 * Binds a list of DepositUserModel entries to rows of the item_deposit_user layout in a
 * RecyclerView: onCreateViewHolder inflates one row, MyViewHolder caches its four TextViews once,
 * and onBindViewHolder fills them from the model at the given position. The list passed to the
 * constructor is kept by reference, so the caller owns it and changes show only after the adapter
 * is notified.
 */
package com.app.samplegameproject.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.samplegameproject.Model.DepositUserModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

public class DepositUserAdapter extends RecyclerView.Adapter<DepositUserAdapter.MyViewHolder> {

    Context context;
    List<DepositUserModel> depositUserModels = new ArrayList<>();

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView user_amount, create_date, user_txnno, user_status;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            user_amount = itemView.findViewById(R.id.user_amount);
            create_date = itemView.findViewById(R.id.create_date);
            user_txnno = itemView.findViewById(R.id.user_txnno);
            user_status = itemView.findViewById(R.id.user_status);
        }
    }

    /**
     * Replaces the empty default list with the caller's; a null list would make getItemCount throw
     * when the RecyclerView asks for the size.
     */
    public DepositUserAdapter(Context context, List<DepositUserModel> depositUserModels) {
        this.context = context;
        this.depositUserModels = depositUserModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets the row take the parent's layout params while
        // RecyclerView attaches the view itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_deposit_user, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Only the amount gets a prefix, e.g. amount "500" shows as "Rs: 500"; date, reference and
        // status are shown as stored.
        myViewHolder.user_amount.setText("Rs: " + depositUserModels.get(i).getAmount());
        myViewHolder.create_date.setText(depositUserModels.get(i).getCreate());
        myViewHolder.user_txnno.setText(depositUserModels.get(i).getTxn_ref_no());
        myViewHolder.user_status.setText(depositUserModels.get(i).getStatus());
    }

    @Override
    public int getItemCount() {
        // The shared list's size sets the row count, so positions given to onBindViewHolder stay
        // below it.
        return depositUserModels.size();
    }
}
