/*
 * Fetches one JSON list with a Volley GET and hands its "data" array to a Rows callback, which
 * builds the adapter for a RecyclerView. The response callback runs after the request finishes and
 * looks the RecyclerView up then, so the caller's layout must already be set. Parse failures only
 * print a stack trace, and network errors show a long Toast with the Volley message.
 */
package com.app.samplegameproject.Activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one list from the server ({"data":[...]}) into a RecyclerView, for the play history,
 * transaction and deposit screens.
 */
class ListRequest {

    /**
     * Each screen supplies a Rows that maps the raw array to its own model list and adapter type.
     */
    interface Rows {
        RecyclerView.Adapter adapter(JSONArray data) throws JSONException;
    }

    /**
     * Each call creates its own request queue. A screen that calls this several times sends its
     * requests independently, and they can finish in any order.
     */
    static void show(final AppCompatActivity activity, final int recyclerId, String url, final Rows rows) {
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("response......." + response);
                try {
                    // A body that is not JSON, or has no "data" array, throws here before the
                    // RecyclerView is touched.
                    JSONArray data = new JSONObject(response).getJSONArray("data");
                    RecyclerView recyclerView = activity.findViewById(recyclerId);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    // Building the adapter happens inside the try, so a JSONException thrown by
                    // Rows also leaves the RecyclerView without an adapter.
                    recyclerView.setAdapter(rows.adapter(data));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        // The activity is passed as the Context for the new queue.
        Volley.newRequestQueue(activity).add(request);
    }
}
