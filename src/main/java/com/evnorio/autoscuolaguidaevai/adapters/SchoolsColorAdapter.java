/*
 * Shows each school as its name beside an oval painted in the school's own color, and reports a
 * tap on the oval to a responder. The list passed in is the one kept and refilled, so replaceItems
 * changes the caller's list as well.
 */
package com.evnorio.autoscuolaguidaevai.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.databinding.ItemSchoolColorBinding;
import com.evnorio.autoscuolaguidaevai.utils.GResponder;

import java.util.List;

public class SchoolsColorAdapter extends RecyclerView.Adapter<SchoolsColorAdapter.ViewHolder> {

    /**
     * The caller's list, kept without a copy. replaceItems clears and refills it in place.
     */
    private List<School> data;
    private Context context;
    private GResponder<School> responder;

    public SchoolsColorAdapter(Context context, List<School> data){
        this.context = context;
        this.data = data;
    }

    public void replaceItems(List<School> schools){
        data.clear();
        data.addAll(schools);
        notifyDataSetChanged();
    }

    public void setOnColorSelected(GResponder<School> responder) {
        this.responder = responder;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.set(data.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school_color, parent,false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ItemSchoolColorBinding mBinding;

        ViewHolder(View itemView) {
            super(itemView);
            mBinding = ItemSchoolColorBinding.bind(itemView);
        }

        public void set(School school) {
            mBinding.name.setText(school.getName());
            // A drawable is fetched on each bind before it is tinted, rather than once for the
            // whole adapter.
            Drawable d = ContextCompat.getDrawable(context, R.drawable.shape_oval_green_dark500);

            // SRC_ATOP draws the color only where the oval has pixels, so the shape and its edges
            // stay while its fill becomes the school color.
            d.setColorFilter(school.getColor(), PorterDuff.Mode.SRC_ATOP); //Set the oval to school color


            mBinding.color.setImageDrawable(d);

            // Only the oval answers taps. The name and the rest of the row do not.
            mBinding.color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(responder != null){
                        responder.onResponse(school);
                    }
                }
            });
        }
    }
}
