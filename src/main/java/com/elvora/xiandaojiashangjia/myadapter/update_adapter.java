/*
 * Shows one text as a numbered list in a RecyclerView. The constructor splits the text once on
 * "#_#", getItemCount reports the number of pieces, and each bound row gets its piece plus a
 * position number, so the pieces never change after construction.
 */
package com.elvora.xiandaojiashangjia.myadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvora.xiandaojiashangjia.R;

public class update_adapter extends RecyclerView.Adapter<update_adapter.viewholder> {
    Context con;
    String[] sr;
    public update_adapter(Context con, String text) {
        this.con = con;
        // "a#_#b" gives two rows; a text with no separator, even an empty one, gives one row
        // holding the whole text; trailing empty pieces are dropped, so "a#_#" gives one row.
        sr = text.split("#_#");
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewholder(LayoutInflater.from(con).inflate(R.layout.update_adapter_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder viewholder, int i) {
        viewholder.nr.setText(sr[i]);
        // Numbering is 1-based: position 0 shows "1.", position 2 shows "3.".
        viewholder.xh.setText((i+1) + ".");
    }

    @Override
    public int getItemCount() {
        return sr.length;
    }

    /**
     * Holds the number view and the content view, looked up once per inflated row.
     */
    class viewholder extends RecyclerView.ViewHolder {
        TextView xh, nr;

        viewholder(@NonNull View itemView) {
            super(itemView);
            xh = itemView.findViewById(R.id.xh);
            nr = itemView.findViewById(R.id.nr);
        }
    }
}
