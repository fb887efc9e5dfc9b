/*
 * Binds a list of Users records to RecyclerView rows, showing each title and 360 thumbnail and
 * keeping the id in a hidden text view. Tapping a row checks for a network, then starts
 * MediaPlayerActivity with that id as "mid". The "id" value from the private "save" preferences
 * decides whether the current activity is also finished. The adapter, its holders and any caller
 * share one list reference, so delete changes what every holder sees.
 */
package com.jaldelix.hdvideodownloader.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldelix.hdvideodownloader.MediaPlayerActivity;
import com.jaldelix.hdvideodownloader.Pojo.Users;
import com.jaldelix.hdvideodownloader.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MyBookingsAdapter extends RecyclerView.Adapter<MyBookingsAdapter.MyViewHolder> {

    LayoutInflater inflator;

    Context context;
    ArrayList<Users> data;
    private static int initialValue = 1;
    int savedId;
    SharedPreferences prefs;

    /**
     * The list is kept by reference, not copied, so later changes by the caller or by delete show
     * up directly in the adapter.
     */
    public MyBookingsAdapter(Context context, ArrayList<Users> data) {
        this.context = context;
        this.data = data;
        inflator = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row view itself.
        View view = inflator.inflate(R.layout.videosrecycler, parent, false);
        return new MyViewHolder(view, context, data);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        // The id is written into an invisible view so onClick can read it back for the bound row.
        holder.vid.setText(data.get(position).getId());
        holder.vtitle.setText(data.get(position).getTitle());
        Picasso.with(context).load(data.get(position).getThumbnail_360_url()).into(holder.thumbnail);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * The position must be a valid index. notifyItemRemoved lets RecyclerView shift the following
     * rows rather than rebind the whole list.
     */
    public void delete(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }


    class MyViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        TextView vid, vtitle;
        Context context;
        ArrayList<Users> data = new ArrayList<Users>();
        ImageView thumbnail;


        public MyViewHolder(View itemView, Context context, ArrayList<Users> data) {
            super(itemView);
            this.data = data;

            this.context = context;



            // A missing "id" key reads as 0, which sends clicks down the path that also finishes
            // the activity.
            prefs = context.getSharedPreferences("save", Context.MODE_PRIVATE);

            // savedId and prefs are adapter fields, so each new holder overwrites them
            // and all holders see the last value read.
            savedId = prefs.getInt("id", 0);

            itemView.setOnClickListener(this);


            vid = itemView.findViewById(R.id.vid);
            vid.setVisibility(View.INVISIBLE);

            vtitle = itemView.findViewById(R.id.vtitle);
            thumbnail = itemView.findViewById(R.id.thumb_image);

        }

        @Override
        public void onClick(View v) {
            try {
                // When offline, only a toast is shown and nothing is started.
                if (isOnline()) {

                    // A value of 1 leaves the calling activity on the back stack; any other value
                    // finishes it after starting the player.
                    if (savedId == 1) {

                        Intent i = new Intent(context, MediaPlayerActivity.class);

                        i.putExtra("mid", vid.getText().toString());
                        context.startActivity(i);


                    } else {
                        Intent i = new Intent(context, MediaPlayerActivity.class);
                        i.putExtra("mid", vid.getText().toString());
                        context.startActivity(i);

                        ((Activity) context).finish();


                    }

                } else
                    Toast.makeText(context, "No Internet Connection!!!", Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                // Any exception in the click path ends here and is reported only by this toast,
                // including a failed cast when context is not an Activity.
                Toast.makeText(context, "Sorry server down. Try again. Thanks!!!", Toast.LENGTH_SHORT).show();

            }
        }


        /**
         * A null active network means no connection; a network that is still connecting counts as
         * online.
         */
        public boolean isOnline() {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnectedOrConnecting();

        }
    }
}
