/*
 * Supplies list rows for a set of health-type models. Each row shows an icon and a title, both
 * looked up from the model's health type through HealthTypeResources, plus the model's explanation
 * text. A row view is inflated once and then recycled. The ViewHolder is stored as the view's tag,
 * so its bound views are reused instead of being searched for again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import app.model.AdviceHealthTypeModel;

import app.ui.HealthTypeResources;

import jp.co.neofirst.kenkoappli.R;

public class HealthTypeOthersAdapter extends ArrayAdapter<AdviceHealthTypeModel> {

    private Context context;
    private int layoutResId;
    private List<AdviceHealthTypeModel> items;

    public HealthTypeOthersAdapter(Context context, int layoutResourceId, List<AdviceHealthTypeModel> items) {
        super(context, layoutResourceId, items);
        this.context = context;
        // The row layout is fixed here; the layoutResourceId argument only reaches the
        // ArrayAdapter superclass.
        this.layoutResId = R.layout.advice_layout_health_type_adapter;
        this.items = items;
    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            // Need to inflate the layout
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the layout params declared on the XML root are not
            // applied against the list.
            view = inflater.inflate(layoutResId, null);

            viewHolder = new ViewHolder(view);

            // The tag lets a recycled view hand back this holder in the else branch below.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        AdviceHealthTypeModel item = getItem(position);
        // health type icon
        ImageView imgMedIcon = viewHolder.imgMedIcon;
        imgMedIcon.setBackground(ContextCompat.getDrawable(context, HealthTypeResources.getHealthTypeIcon(item.getHealthType())));
        // Only an animated drawable is started; a static icon is set as is.
        if (imgMedIcon.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) imgMedIcon.getBackground();
            animationDrawable.start();
        }
        // title
        viewHolder.txtMedTypeTitle.setText(HealthTypeResources.getHealthTypeText(item.getHealthType()));
        // detail
        viewHolder.txtMedTypeDetail.setText(item.getHealthTypeExplanation());
        return view;
    }

    @Override
    public int getCount() {
        // Count and items come from the list given to the constructor, the same list the
        // superclass received, so changes made to it show after notifyDataSetChanged.
        return items.size();
    }

    @Override
    public AdviceHealthTypeModel getItem(int position) {
        return items.get(position);
    }

    static class ViewHolder {
        @BindView(R.id.img_med_icon) ImageView imgMedIcon;
        @BindView(R.id.txt_med_type_title) TextView txtMedTypeTitle;
        @BindView(R.id.txt_med_type_detail) TextView txtMedTypeDetail;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
