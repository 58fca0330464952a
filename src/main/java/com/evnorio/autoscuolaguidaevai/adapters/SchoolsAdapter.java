/*
 * Lists driving schools as cards and lets the user pick one, tracking the pick by school id rather
 * than by row position. A tap on a selectable school that is not yet chosen stores its id and
 * redraws every row, so the old card turns white and the new one orange. It then hands the school
 * to the responder. replaceItems sets both the list and the chosen id, so a caller can show the
 * user's current school as selected.
 */
package com.evnorio.autoscuolaguidaevai.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.databinding.ItemSchoolBinding;
import com.evnorio.autoscuolaguidaevai.utils.GResponder;
import com.evnorio.autoscuolaguidaevai.utils.GlideUtils;

import java.util.List;

public class SchoolsAdapter  extends RecyclerView.Adapter<SchoolsAdapter.ViewHolder> {

    private List<School> data;
    private Context context;
    /**
     * Holds a school id, not a position. With the starting value 0, a card is orange only if some
     * school's id is 0.
     */
    private int currentItemSelected = 0;
    private int orange300;
    private int grey;
    private GResponder<School> responder;

    public SchoolsAdapter(Context context, List<School> data){
        this.context = context;
        this.data = data;
        // Both colors are resolved once here and reused on every bind.
        orange300 = ContextCompat.getColor(context, R.color.orange300);
        grey = ContextCompat.getColor(context, R.color.bluegrey200);
    }



    /**
     * After the copy, the field points at the passed list itself, so the adapter then shows
     * whatever that list holds.
     */
    public void replaceItems(List<School> data, int userSchoolId){
        this.data.clear();
        this.data.addAll(data);
        this.data = data;
        currentItemSelected = userSchoolId;
        notifyDataSetChanged();

    }

    public void setOnItemSelected(GResponder<School> responder) {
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school, parent,false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ItemSchoolBinding mBinding;

        ViewHolder(View itemView){
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public void set(School school) {

            // status 3 marks a school that cannot be selected
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the school already chosen does nothing, so neither a redraw nor a
                    // second callback happens.
                    if(currentItemSelected != school.getId() && school.getStatus() != 3){
                        currentItemSelected = school.getId();
                        notifyDataSetChanged();
                        if(responder != null)
                            responder.onResponse(school);
                    }
                }
            });

            Glide.with(context).load(school.getImage()).apply(GlideUtils.centerCrop()).into(mBinding.image);

            // Selectable schools are orange when selected and white otherwise, with plain art and
            // topic layout. Status 3 gets half-transparent art and a grey card.
            if(school.getStatus() != 3) {
                mBinding.image.setAlpha(1f);
                mBinding.topicLayout.setBackground(null);
                if (currentItemSelected == school.getId()) {
                    mBinding.card.setCardBackgroundColor(orange300);
                } else {
                    mBinding.card.setCardBackgroundColor(Color.WHITE);
                }
            }else {
                mBinding.image.setAlpha(.5f);
                mBinding.card.setCardBackgroundColor(grey);
                mBinding.topicLayout.setBackgroundColor(grey);
            }

            // Joins zip code, city and province: "20100", "Milano" and "MI" give "20100, Milano -
            // MI".
            String location = school.getZipCode() +", "+ school.getCity() + " - "+school.getProvincia();

            mBinding.name.setText(school.getName());
            mBinding.address.setText(school.getAddress());
            mBinding.city.setText(location);
        }
    }
}
