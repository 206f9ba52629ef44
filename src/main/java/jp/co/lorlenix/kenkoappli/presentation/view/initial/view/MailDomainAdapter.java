/*
 * Feeds the mail domain spinner with every EmailDomain value. The closed spinner shows the
 * selected entry, drawn in the placeholder colour when it is NO_SELECTION and in the default
 * colour otherwise. The drop-down gives the first value a zero-height row, so only the remaining
 * entries can be picked from the list.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import jp.co.neofirst.kenkoappli.R;

final class MailDomainAdapter extends ArrayAdapter<EmailDomain> {
    private final int defaultTextColor;
    private final int placeholderTextColor;

    MailDomainAdapter(@NonNull Context context) {
        super(context, R.layout.initial_layout_mail_domain_item, EmailDomain.values());
        // Both colours are resolved once here rather than for every row in getView.
        this.defaultTextColor = ContextCompat.getColor(context, R.color.LC2008);
        this.placeholderTextColor = ContextCompat.getColor(context, R.color.LC0003);
    }

    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // convertView is ignored and a fresh row is inflated each time, because a recycled
        // zero-height row could not be cast to TextView for a later position.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (position == 0) {
            return inflater.inflate(R.layout.initial_layout_zero_height_view, parent, false);
        }

        final String item = getItem(position).getDomain();

        @SuppressLint("InflateParams")
        TextView itemView =
                (TextView)inflater.inflate(R.layout.initial_layout_mail_domain_dropdown_item, parent, false);

        itemView.setText(item);

        return itemView;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        EmailDomain item = getItem(position);
        String domain = item.getDomain();

        // The base adapter inflates or reuses the item layout and fills it from toString; that
        // text is then replaced with the domain string.
        TextView v = (TextView)super.getView(position, convertView, parent);

        v.setText(domain);

        if (item == EmailDomain.NO_SELECTION) {
            v.setTextColor(placeholderTextColor);
        }
        else {
            v.setTextColor(defaultTextColor);
        }
        return v;
    }
}
