/*
 * Shows six transaction lists on one screen, a single list and a patti list for each of fatafat,
 * lucky_win and ffmumbai. Each list comes from its own endpoint, keyed by the uid in the "login"
 * preferences. Each list is loaded through a separate ListRequest.show call with its own Volley
 * queue. Responses can arrive in any order, and a failure in one list leaves the other five
 * untouched. Every row is read from the same three keys, bet, rupees and created_date. Only the
 * model and adapter type change from list to list.
 */
package com.app.samplegameproject.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.app.samplegameproject.Adapter.TransactionFFMumbaiPattiAdapter;
import com.app.samplegameproject.Adapter.TransactionFFMumbaiSingleAdapter;
import com.app.samplegameproject.Adapter.TransactionFatafatPattiAdapter;
import com.app.samplegameproject.Adapter.TransactionFatafatSingleAdapter;
import com.app.samplegameproject.Adapter.TransactionLuckyWinSingleAdapter;
import com.app.samplegameproject.Adapter.TransactionLuckywinPattiadapter;
import com.app.samplegameproject.Model.TransactionFFMumbaiPattiModel;
import com.app.samplegameproject.Model.TransactionFFMumbaiSingleModel;
import com.app.samplegameproject.Model.TransactionFatafatPattiModel;
import com.app.samplegameproject.Model.TransactionFatafatSingleModel;
import com.app.samplegameproject.Model.TransactionLuckyWinPattiModel;
import com.app.samplegameproject.Model.TransactionLuckyWinSingleModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        // Uses "00" when no uid is stored, and all six URLs share this value.
        String uid = getSharedPreferences("login", Context.MODE_PRIVATE).getString("uid", "00");

        // This is the same fatafat endpoint that the play history screen reads, so the rows are
        // the same. Only the model and adapter types differ.
        ListRequest.show(this, R.id.recycle_transaction_fatafat, "https://game.example/fatafat_transaction_json.php?uid=" + uid, new ListRequest.Rows() {
            @Override
            public RecyclerView.Adapter adapter(JSONArray data) throws JSONException {
                List<TransactionFatafatSingleModel> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject row = data.getJSONObject(i);
                    // If any of the three keys is missing, getString throws JSONException.
                    // ListRequest catches it, and only this one RecyclerView stays without an
                    // adapter.
                    list.add(new TransactionFatafatSingleModel(row.getString("bet"), row.getString("rupees"), row.getString("created_date")));
                }
                return new TransactionFatafatSingleAdapter(TransactionActivity.this, list);
            }
        });

        // Patti counterpart of the fatafat list. It uses the same patti endpoint as the fatafat
        // history screen.
        ListRequest.show(this, R.id.recycle_transaction_fatafat_patti, "https://game.example/fatafat_transaction_patti_json.php?uid=" + uid, new ListRequest.Rows() {
            @Override
            public RecyclerView.Adapter adapter(JSONArray data) throws JSONException {
                List<TransactionFatafatPattiModel> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject row = data.getJSONObject(i);
                    list.add(new TransactionFatafatPattiModel(row.getString("bet"), row.getString("rupees"), row.getString("created_date")));
                }
                return new TransactionFatafatPattiAdapter(TransactionActivity.this, list);
            }
        });

        // Lucky_win single bets. This uses the same three-key row shape as the other five lists.
        ListRequest.show(this, R.id.recycle_transaction_luckywin, "https://game.example/lucky_win_transaction_json.php?uid=" + uid, new ListRequest.Rows() {
            @Override
            public RecyclerView.Adapter adapter(JSONArray data) throws JSONException {
                List<TransactionLuckyWinSingleModel> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject row = data.getJSONObject(i);
                    list.add(new TransactionLuckyWinSingleModel(row.getString("bet"), row.getString("rupees"), row.getString("created_date")));
                }
                return new TransactionLuckyWinSingleAdapter(TransactionActivity.this, list);
            }
        });

        // Lucky_win patti bets go into their own RecyclerView, so they stay apart from the
        // single-bet list above.
        ListRequest.show(this, R.id.recycle_transaction_luckywin_patti, "https://game.example/lucky_win_transaction_patti_json.php?uid=" + uid, new ListRequest.Rows() {
            @Override
            public RecyclerView.Adapter adapter(JSONArray data) throws JSONException {
                List<TransactionLuckyWinPattiModel> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject row = data.getJSONObject(i);
                    list.add(new TransactionLuckyWinPattiModel(row.getString("bet"), row.getString("rupees"), row.getString("created_date")));
                }
                return new TransactionLuckywinPattiadapter(TransactionActivity.this, list);
            }
        });

        // This is the same ffmumbai endpoint that the ffmumbai play history screen reads.
        ListRequest.show(this, R.id.recycle_transaction_ffmumbai, "https://game.example/ffmumbai_transaction_json.php?uid=" + uid, new ListRequest.Rows() {
            @Override
            public RecyclerView.Adapter adapter(JSONArray data) throws JSONException {
                List<TransactionFFMumbaiSingleModel> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject row = data.getJSONObject(i);
                    list.add(new TransactionFFMumbaiSingleModel(row.getString("bet"), row.getString("rupees"), row.getString("created_date")));
                }
                return new TransactionFFMumbaiSingleAdapter(TransactionActivity.this, list);
            }
        });

        // Last of the six lists. It reads the ffmumbai patti endpoint, which the ffmumbai history
        // screen also uses.
        ListRequest.show(this, R.id.recycle_transaction_ffmumbai_patti, "https://game.example/ffmumbai_transaction_patti_json.php?uid=" + uid, new ListRequest.Rows() {
            @Override
            public RecyclerView.Adapter adapter(JSONArray data) throws JSONException {
                List<TransactionFFMumbaiPattiModel> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject row = data.getJSONObject(i);
                    list.add(new TransactionFFMumbaiPattiModel(row.getString("bet"), row.getString("rupees"), row.getString("created_date")));
                }
                return new TransactionFFMumbaiPattiAdapter(TransactionActivity.this, list);
            }
        });
    }
}
