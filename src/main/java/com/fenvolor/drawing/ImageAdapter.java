/*
 * Turns each Images entry into a grid row: a holder is inflated from image_list_row, and every
 * bind copies the entry's icon, overlay and name into it. The holder catches its own taps and
 * forwards them with the position it is bound to at that moment.
 */
package com.fenvolor.drawing;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Home grid adapter over the list it is handed; ScrollingActivity replaces rows of that same list
 * and notifies this adapter. A tap on a row goes to the ClickListener with the row's position.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {
    private List<Images> imagesList;
    private Context context;
    private ClickListener clickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image, overlay;
        public TextView name;

        public MyViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            overlay = (ImageView) view.findViewById(R.id.overlay);
            name = (TextView) view.findViewById(R.id.name);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener set, taps are ignored. The field is read at tap time, so a listener
            // set after the holders exist still applies. getAdapterPosition can be
            // RecyclerView.NO_POSITION while the data is changing, and that value is passed on
            // unchecked.
            if (clickListener != null) {
                clickListener.itemClicked(view, getAdapterPosition());
            }
        }
    }

    public ImageAdapter(List<Images> imagesList, Context context) {
        this.imagesList = imagesList;
        this.context = context;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.image_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Images images = imagesList.get(position);
        // All three views are set on every bind because holders are reused; leaving the overlay
        // out would keep a previous row's lock icon.
        holder.image.setImageResource(images.getImage());
        holder.overlay.setImageResource(images.getOverlay());
        holder.name.setText(images.getName());
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so the count follows rows added or removed by its owner
        // once the adapter is notified.
        return imagesList.size();
    }
}
