/*
 * Lists local video files in a RecyclerView, showing each file name with common video extensions
 * removed next to a fixed icon. Tapping a row starts Video_Player with the tapped position and the
 * whole file list, so the player receives the same list the adapter shows. The holders share the
 * adapter's list reference.
 */
package com.jaldelix.hdvideodownloader.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldelix.hdvideodownloader.R;
import com.jaldelix.hdvideodownloader.Video_Player;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class PhoneMediaAdapter extends RecyclerView.Adapter<PhoneMediaAdapter.MyViewHolder> {
    LayoutInflater inflator;

    Context context;
    ArrayList<File> data;

    public PhoneMediaAdapter(Context context, ArrayList<File> data) {
        this.context = context;
        this.data = data;
        inflator = LayoutInflater.from(context);
    }

    @Override
    public PhoneMediaAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflator.inflate(R.layout.phone_media_items, parent, false);
        return new MyViewHolder(view, context, data);
    }

    @Override
    public void onBindViewHolder(PhoneMediaAdapter.MyViewHolder holder, int position) {

        // Each replace removes every occurrence anywhere in the name and is case-sensitive, so
        // ".MP4" stays. Order matters: ".mpeg-4" is removed before ".mpeg", so "clip.mpeg-4"
        // becomes "clip"; the reverse order would leave "clip-4".
        holder.video_title.setText(data.get(position).getName().replace(".mp4", "").replace(".avi", "").replace(".flv", "").replace(".mov", "").replace(".wmv", "").replace(".webm", "").replace(".mkv", "").replace(".asf", "").replace(".mpg", "").replace(".mpeg-4", "").replace(".h.264", "").replace(".mpeg", ""));
        // Every row gets the same drawable, scaled to 70 by 70 pixels.
        Picasso.with(context).load(R.drawable.video_icons).resize(70, 70).into(holder.video_icon);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView video_title;
        Context context;
        ArrayList<File> data = new ArrayList<File>();
        ImageView video_icon;

        public MyViewHolder(View itemView, Context context, ArrayList<File> data) {
            super(itemView);

            this.context = context;
            this.data = data;

            // If a lookup throws, a toast is shown and the view fields may stay null.
            try {
                itemView.setOnClickListener(this);

                video_title =  itemView.findViewById(R.id.video_title);
                video_icon =  itemView.findViewById(R.id.video_icon);
            } catch (Exception ex) {
                Toast.makeText(context, "Server Error. Again open app. Thanks!!!", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onClick(View v) {
            // This can be RecyclerView.NO_POSITION (-1) when the row is being removed or the
            // layout is pending; the value is passed on unchanged.
            int position = getAdapterPosition();

            Intent i = new Intent(context, Video_Player.class);
            i.putExtra("pos", position);
            // ArrayList and File are both Serializable, so the whole list travels as one
            // Serializable extra next to "pos".
            i.putExtra("songlist", data);
            context.startActivity(i);
        }
    }


    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();

    }
}
